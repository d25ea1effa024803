/*
 * Declares StubLowerR1 as an empty class with no members, state or behavior.
 */
package app.stubs

class StubLowerR1
