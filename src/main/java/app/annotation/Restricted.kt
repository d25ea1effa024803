/*
 * Declares the Restricted annotation, which has no members.
 */
package app.annotation

annotation class Restricted
