/*
 * Wraps a Locale so that equality, hashing and string form all go through its language tag, so two
 * locales with the same tag compare equal.
 */
package app.locale

import androidx.compose.runtime.K0_2
import java.util.Locale

@K0_2
class LocaleWrapper(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        return other is LocaleWrapper && locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }

    companion object
}
