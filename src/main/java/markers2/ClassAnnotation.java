/*
 * Annotation for type declarations only, recorded in class files but not visible through runtime
 * reflection, and tagged with two meta-annotations and L_2.
 */
package markers2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta2.MetaAnnotation;
import app.meta2.MetaHint;
import kotlin.L_2;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@MetaHint
@MetaAnnotation
@L_2
public @interface ClassAnnotation {
}
