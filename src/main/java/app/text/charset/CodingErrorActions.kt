/*
 * Exposes the IGNORE, REPLACE and REPORT constants of java.nio's CodingErrorAction as top-level
 * values.
 */
package app.text.charset

import java.nio.charset.CodingErrorAction

val ignoreAction: CodingErrorAction = CodingErrorAction.IGNORE

val replaceAction: CodingErrorAction = CodingErrorAction.REPLACE

val reportAction: CodingErrorAction = CodingErrorAction.REPORT
