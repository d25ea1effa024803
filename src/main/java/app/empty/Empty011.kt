/*
 * Declares an empty class with no members, state or behavior.
 */
package app.empty

class Empty011
