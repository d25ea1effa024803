/*
 * Declares HelperContract, an interface with no members.
 */
package app.helpers

interface HelperContract
