/*
 * Declares StubF as an empty class with no members, state or behavior.
 */
package app.stubs

class StubF
