/*
 * Base for contracts that map an input to an Intent through createIntent, and map a returned
 * Intent plus an int back to an output through parseResult. getSynchronousResult returns null
 * unless a subclass overrides it to supply a SynchronousResult.
 */
package contracts;

import android.content.Intent;

import androidx.activity.r_2;

import java.io.Serializable;

import kotlin.L_2;

@L_2
public abstract class ActivityResultContract<I, O> {
	public abstract Intent createIntent(r_2 activity, Object o);

	public SynchronousResult getSynchronousResult(r_2 activity, Object o) {
		return null;
	}

	public abstract Object parseResult(Intent intent, int i);

	@L_2
    public static final class SynchronousResult<T> {
        /**
         * The value is held as Serializable whatever T is.
         */
        public final Serializable value;
        public SynchronousResult(Serializable serializable) {
            this.value = serializable;
        }
    }
}
