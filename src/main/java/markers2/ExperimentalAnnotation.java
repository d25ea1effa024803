/*
 * Annotation with an empty target list, so it cannot be placed on any declaration; the compiler
 * discards it.
 */
package markers2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta2.MetaAnnotation;
import app.meta2.MetaHint;
import kotlin.L_2;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@MetaHint
@MetaAnnotation
@L_2
public @interface ExperimentalAnnotation {
}
