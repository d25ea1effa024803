/*
 * Type-use annotation that the compiler drops, so it marks types in source only and leaves nothing
 * in class files.
 */
package markers2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta2.MetaAnnotation;
import app.meta2.MetaHint;
import kotlin.L_2;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE})
@MetaHint
@MetaAnnotation
@L_2
public @interface SourceTypeAnnotation {
}
