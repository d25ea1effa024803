/*
 * Declares the MetaAnnotationMarker annotation, which has no members.
 */
package app.meta

annotation class MetaAnnotationMarker
