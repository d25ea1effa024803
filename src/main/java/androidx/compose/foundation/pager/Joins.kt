@file:Suppress("unused", "ClassName")

package androidx.compose.foundation.pager

// Joins: obfuscated names of androidx.compose.foundation.pager used by the compiled-form files.

typealias t0_2 = PagerState

val PagerState.j: Int get() = currentPage

suspend fun PagerState.g(page: Int) = scrollToPage(page)
