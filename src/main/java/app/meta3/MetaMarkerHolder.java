/*
 * Declares three documented, runtime-retained annotations for type declarations: MetaMarkerHolder
 * itself and its nested MetaAlternate and MetaSecondary, each readable through reflection on the
 * class it marks and shown in that class's Javadoc.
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
public @interface MetaMarkerHolder {

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface MetaAlternate {
    }

    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface MetaSecondary {
    }
}
