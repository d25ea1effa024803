/*
 * Holds one shared W3, built from DefaultProvider(13), which E_2 reads through composer.g to find
 * its loader.
 */
package coil.compose;

import androidx.compose.runtime.W3;

import providers.DefaultProvider;

@kotlin.L_2
public final class C_2 {
	
  public static final W3 a = new W3<>(new DefaultProvider(13));
}
