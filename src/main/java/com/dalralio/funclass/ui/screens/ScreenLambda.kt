/*
 * Packs three two-argument callbacks into one class, chosen by kind. Kind 1 passes state.b() and
 * the index to X1_2.g with "p_" and "_". Kind 0 shows LicenseScreen with target as its back action
 * and returns Unit. Any other kind checks one emitted coroutine-context element against
 * currentFlow.h and returns an updated count or Integer.MIN_VALUE.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import kotlinx.coroutines.b_2
import kotlinx.coroutines.d
import kotlinx.coroutines.flow.internal.A

class ScreenLambda(private val kind: Int, private val target: Any?) :
    (Any?, Any?) -> Any? {

    /**
     * The first argument is ignored, so this constructor always yields kind 0, the LicenseScreen
     * case.
     */
    constructor(
        ignored: Int,
        target: () -> Unit,
    ) : this(0, target as Any?)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            1 -> {
                val index = p1 as Int
                p2 as String
                val state = target as androidx.compose.runtime.z1_2

                androidx.compose.foundation.text.X1_2.g(state.b(), index, "p_", "_")
            }

            0 -> {
                val composer = p1 as androidx.compose.runtime.x_2
                p2 as Int
                val onBack = target as () -> Unit

                LicenseScreen(androidx.compose.runtime.j2_2.a(1), composer, onBack)
                Unit
            }

            else -> {
                val previousCount = p1 as Int
                val emission = p2 as kotlin.coroutines.CoroutineContext.Element

                val element = emission.key
                val currentFlow = target as kotlinx.coroutines.flow.internal.X_2

                // context holds what currentFlow.h gives for the emitted element's key and is
                // compared with that element below.
                val context = currentFlow.h.A(element)

                if (element === kotlinx.coroutines.Q0_2.b_2.d) {
                    val jobElement = context as kotlinx.coroutines.Q0_2?
                    var currentJob = emission as kotlinx.coroutines.Q0_2?
                    // Walk up through scope coroutines until the collecting job (or a non-scope job) is reached
                    while (true) {
                        if (currentJob == null || currentJob === jobElement) break
                        if (!kotlinx.coroutines.internal.T_2.isInstance(currentJob)) break
                        val parentHandle =
                            kotlinx.coroutines.Y0_2.e.get(currentJob) as kotlinx.coroutines.w_2?
                        currentJob = parentHandle?.parent
                    }
                    // The walk must end on jobElement itself; ending at any other job, or at null
                    // while jobElement is non-null, makes error throw IllegalStateException.
                    if (currentJob !== jobElement) {
                        error(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $currentJob, expected child of $jobElement.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    if (jobElement != null) previousCount + 1 else previousCount
                } else {
                    // For other keys the count rises by one only when the emitted element is the
                    // same object; for example, previousCount 2 gives 3 on a match, and a mismatch
                    // returns Integer.MIN_VALUE.
                    if (emission === context) previousCount + 1 else Integer.MIN_VALUE
                }
            }
        }
    }
}
