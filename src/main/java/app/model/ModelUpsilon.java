/*
 * An empty, non-final public class whose only feature is the ClassOnlyMarker annotation.
 */
package app.model;

import app.retention.ClassOnlyMarker;

@ClassOnlyMarker
public class ModelUpsilon {}
