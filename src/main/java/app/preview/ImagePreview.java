/*
 * Empty class whose only content is the preview marker annotation.
 */
package app.preview;

import app.previewmarker.PreviewMarker;

@PreviewMarker
public class ImagePreview {
}
