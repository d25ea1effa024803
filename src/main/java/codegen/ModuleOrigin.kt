/*
 * Declares ModuleOrigin, a marker annotation with no parameters and no target or retention set.
 */
package codegen

annotation class ModuleOrigin
