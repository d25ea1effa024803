package kotlin;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Join: kotlin.PublishedApi, a marker. */
@Retention(RetentionPolicy.CLASS)
public @interface e0_2 {
}
