/*
 * Member-less annotation that is kept in class files but not exposed at runtime, and is included
 * in generated documentation.
 */
package app.annotation;

import app.meta2.MetaTarget;
import app.meta2.MetaHint;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.L_2;
import kotlin.g0_2;

@MetaTarget
@MetaHint
@Documented
@Retention(RetentionPolicy.CLASS)
@L_2
@g0_2
public @interface ExperimentalMarker {
}
