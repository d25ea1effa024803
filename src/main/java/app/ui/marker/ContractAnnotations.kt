/*
 * Declares an empty Contract annotation nested inside a member-less holder class.
 */
package app.ui.marker

class ContractAnnotations {
    annotation class Contract
}
