/*
 * Declares a two-Uri boolean check a and a one-Uri int b; E_2 passes z_2.a as one.
 */
package coil.compose;

import android.net.Uri;

import androidx.compose.runtime.S3;

@kotlin.L_2
@S3
public interface y_2 {

  public boolean a(Uri uri, Uri uri2);

  public int b(Uri uri);
  
}
