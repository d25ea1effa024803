/*
 * Declares an empty final class with no fields or methods.
 */
package app.session;

import kotlin.Metadata;

@Metadata
public final class SessionHelper {
}
