/*
 * Interface over layout F_2 with seven getters: e, d, getContentDescription, h, b, c and g. D_2
 * implements it, I_2 stores one, and q_2$a passes one to N_2.a.
 */
package coil.compose;

import androidx.compose.foundation.layout.p2_2;
import androidx.compose.runtime.K0_2;
import androidx.compose.ui.graphics.X_2;

@kotlin.L_2
@p2_2
@K0_2
public interface O_2 extends androidx.compose.foundation.layout.F_2 {

	public boolean e();
	public f_2 d();
	public String getContentDescription();
	public androidx.compose.ui.layout.s_2 h();
	public androidx.compose.ui.d_2 b();
	public float c();
	public X_2 g();

}
