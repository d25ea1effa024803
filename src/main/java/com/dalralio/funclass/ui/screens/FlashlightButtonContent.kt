/*
 * Shows a flashlight control as an icon followed by a text, both chosen from the boolean held in
 * flashlightOn. invoke reads that state on each call and takes the matching vector icon. It then
 * emits the icon through r9.b, a v3_2.a call and the label through El.b, all on the p2 it
 * receives. The icons come from flash0 and flash2, which assemble them from fixed path
 * coordinates. They are stored in Sc.a and Tc.a, so the path code runs again only while the
 * matching field is null.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.vector.*

import K.Sc
import K.Tc

import androidx.compose.foundation.layout.a3_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.foundation.layout.v3_2
import androidx.compose.material3.El
import androidx.compose.material3.r9
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.graphics.W_2
import androidx.compose.ui.graphics.q1_2
import androidx.compose.ui.graphics.vector.a0_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.u_2

internal class FlashlightButtonContent(
    private val flashlightOn: C1_2<Boolean>
) : (a3_2, x_2, Int) -> Unit {
    override fun invoke(p1: a3_2, p2: x_2, p3: Int) {
        // When p3 masked with 0x11 equals 16 and p2.D() returns true, only p2.e() runs and nothing
        // is emitted. For example, p3 = 16 gives 16 and can take this branch, while p3 = 17 gives
        // 17 and always reaches the else branch.
        if ((p3 and 0x11) == 16 && p2.D()) {
            p2.e()
        } else {
            val isFlashlightOn = flashlightOn.getValue() as Boolean

            // 图标只构建一次并缓存
            val icon = if (isFlashlightOn) {
                // A true state uses Sc.a, which flash0 fills on the first true read and which
                // later reads return as is.
                Sc.a ?: run {
                    val builtFlash = flash0()

                    Sc.a = builtFlash

                    builtFlash
                }
            } else {
                // A false state uses Tc.a and flash2 the same way; the two fields are filled
                // independently, so each icon is built once, on the first read of its state.
                Tc.a ?: run {
                    val builtFlash = flash2()

                    Tc.a = builtFlash

                    builtFlash
                }
            }

            // The same u_2.a_2.d value goes to s3_2.n with 18 for the icon and to s3_2.r with 6
            // for the v3_2.a call, so replacing it changes both.
            val horizontalAlignmentForCell = u_2.a_2.d

            val rowHorizontalArrangementForConfiguredItemCount = s3_2.n(horizontalAlignmentForCell, 18)

            r9.b(icon, null, rowHorizontalArrangementForConfiguredItemCount, 0L, p2, 432, 8)

            v3_2.a(p2, s3_2.r(horizontalAlignmentForCell, 6))

            // The state is read again rather than reusing isFlashlightOn, so true gives "关闭手电筒"
            // and false gives "手电筒".
            val isFlashlightOn2 = flashlightOn.getValue() as Boolean

            El.b(if (isFlashlightOn2) "关闭手电筒" else "手电筒", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p2, 0, 0, 131070)
        }
    }

    /**
     * Called only from the true branch while Sc.a is null. It adds three g_2 paths, each with its
     * own q1_2(W_2.b), to one e_2.a_2 started with "Filled.FlashlightOff", and returns what b()
     * yields after the third.
     */
    private fun flash0(): e_2 {
        val flashlightOffBuilder = e_2.a_2("Filled.FlashlightOff", false)
        val flashlightOffPathBuilder = a0_2.a
        val solid = W_2.b
        val children = q1_2(solid)
        val offPathBuilder = g_2()

        offPathBuilder.h(18.0f, 5.0f)
        offPathBuilder.g(0.0f, -3.0f)
        offPathBuilder.g(-12.0f, 0.0f)
        offPathBuilder.g(0.0f, 1.17f)
        offPathBuilder.g(1.83f, 1.83f)
        offPathBuilder.a()

        e_2.a_2.a(flashlightOffBuilder, offPathBuilder.a, children)

        val fill = q1_2(solid)
        val offSlashPathBuilder = g_2()

        offSlashPathBuilder.h(16.0f, 11.0f)
        offSlashPathBuilder.g(2.0f, -3.0f)
        offSlashPathBuilder.g(0.0f, -1.0f)
        offSlashPathBuilder.g(-8.17f, 0.0f)
        offSlashPathBuilder.g(6.17f, 6.17f)
        offSlashPathBuilder.a()

        e_2.a_2.a(flashlightOffBuilder, offSlashPathBuilder.a, fill)

        val fill2 = q1_2(solid)
        val diagonalPathBuilder = g_2()

        diagonalPathBuilder.h(2.81f, 2.81f)
        diagonalPathBuilder.f(1.39f, 4.22f)
        diagonalPathBuilder.f(8.0f, 10.83f)
        diagonalPathBuilder.k(22.0f)
        diagonalPathBuilder.e(8.0f)
        diagonalPathBuilder.l(-3.17f)
        diagonalPathBuilder.g(3.78f, 3.78f)
        diagonalPathBuilder.g(1.41f, -1.41f)
        diagonalPathBuilder.f(2.81f, 2.81f)
        diagonalPathBuilder.a()

        e_2.a_2.a(flashlightOffBuilder, diagonalPathBuilder.a, fill2)

        return flashlightOffBuilder.b()
    }

    /**
     * Called only from the false branch while Tc.a is null. It adds two g_2 paths to an e_2.a_2
     * started with "Filled.FlashlightOn"; the second path calls a() twice, after the run beginning
     * with h(6.0f, 7.0f) and after the run beginning with h(12.0f, 15.5f).
     */
    private fun flash2(): e_2 {
        val flashlightOnBuilder = e_2.a_2("Filled.FlashlightOn", false)
        val flashlightOnPathBuilder = a0_2.a
        val solid = W_2.b
        val children = q1_2(solid)
        val onOutlinePathBuilder = g_2()

        onOutlinePathBuilder.h(6.0f, 2.0f)
        onOutlinePathBuilder.e(12.0f)
        onOutlinePathBuilder.l(3.0f)
        onOutlinePathBuilder.e(-12.0f)
        onOutlinePathBuilder.a()

        e_2.a_2.a(flashlightOnBuilder, onOutlinePathBuilder.a, children)

        val fill = q1_2(solid)
        val flashlightOnPathBuilder2 = g_2()

        flashlightOnPathBuilder2.h(6.0f, 7.0f)
        flashlightOnPathBuilder2.l(1.0f)
        flashlightOnPathBuilder2.g(2.0f, 3.0f)
        flashlightOnPathBuilder2.l(11.0f)
        flashlightOnPathBuilder2.e(8.0f)
        flashlightOnPathBuilder2.k(11.0f)
        flashlightOnPathBuilder2.g(2.0f, -3.0f)
        flashlightOnPathBuilder2.k(7.0f)
        flashlightOnPathBuilder2.d(6.0f)
        flashlightOnPathBuilder2.a()
        flashlightOnPathBuilder2.h(12.0f, 15.5f)
        flashlightOnPathBuilder2.c(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
        flashlightOnPathBuilder2.j(0.67f, -1.5f, 1.5f, -1.5f)
        flashlightOnPathBuilder2.j(1.5f, 0.67f, 1.5f, 1.5f)
        flashlightOnPathBuilder2.i(12.83f, 15.5f, 12.0f, 15.5f)
        flashlightOnPathBuilder2.a()

        e_2.a_2.a(flashlightOnBuilder, flashlightOnPathBuilder2.a, fill)

        return flashlightOnBuilder.b()
    }
}
