package kotlin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Join: the class marker that stood for kotlin.Metadata; carries no data. */
@Retention(RetentionPolicy.RUNTIME)
public @interface L_2 {
}
