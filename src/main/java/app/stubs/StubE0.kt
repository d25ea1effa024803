/*
 * Declares StubE0 as an empty class with no members, state or behavior.
 */
package app.stubs

class StubE0
