@file:Suppress("unused", "ClassName")

package androidx.compose.runtime.snapshots

// Joins: obfuscated names of androidx.compose.runtime.snapshots used by the compiled-form files.

typealias H_2 = SnapshotStateList<Any?>
