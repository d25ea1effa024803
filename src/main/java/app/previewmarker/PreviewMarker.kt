/*
 * Declares the PreviewMarker annotation, which has no members.
 */
package app.previewmarker

annotation class PreviewMarker
