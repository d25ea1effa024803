/*
 * Declares three documented, runtime-retained annotations for type declarations: MetaMarker itself
 * and its nested MetaFirst and MetaSecond, each readable through reflection on the class it marks
 * and shown in that class's Javadoc.
 */
package app.meta3;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface MetaMarker {

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface MetaFirst {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface MetaSecond {
    }
}
