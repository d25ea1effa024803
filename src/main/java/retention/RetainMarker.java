/*
 * Member-less annotation recorded in class files but not visible at runtime.
 */
package retention;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RetainMarker {

}
