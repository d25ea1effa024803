/*
 * Declares an empty final class with no fields or methods.
 */
package app.locale;

import kotlin.Metadata;

@Metadata
public final class LocaleHelper {
}
