/*
 * Empty final class carrying only Kotlin metadata; it declares no members.
 */
package app.settings;

import kotlin.Metadata;

@Metadata()
public final class Keys {
}
