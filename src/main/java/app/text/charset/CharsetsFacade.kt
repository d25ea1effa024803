/*
 * Declares CharsetsFacade as an empty class with no members, state or behavior.
 */
package app.text.charset

class CharsetsFacade
