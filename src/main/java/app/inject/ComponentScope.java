/*
 * Annotation allowed only on other annotation types; it is recorded in class files but not kept at
 * runtime.
 */
package app.inject;

import dagger.hilt.d_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@d_2
public @interface ComponentScope {
}
