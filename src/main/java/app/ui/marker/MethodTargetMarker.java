/*
 * Declares a marker for annotation types and methods, written to class files under CLASS retention
 * yet invisible to reflection, and tagged ContractAnnotations.Contract.
 */
package app.ui.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.meta2.MetaAnnotation;
import app.meta2.MetaHint;

import kotlin.Metadata;

@MetaHint
@MetaAnnotation
@Metadata
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
@ContractAnnotations.Contract
public @interface MethodTargetMarker {
}
