/*
 * Declares the ClassMarker annotation, which has no members.
 */
package app.classmarker

annotation class ClassMarker
