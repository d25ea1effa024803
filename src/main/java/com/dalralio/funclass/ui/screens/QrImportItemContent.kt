/*
 * Supplies the body of one lazy-list item: an import button for QR-code import that fires
 * onImportClick. Its scanner vector is built from a path builder on first use and kept in the
 * shared holder Gq.a. Every later invocation that reads Gq.a gets that same instance instead of
 * rebuilding the shapes. The helper sentence depends on state.showHelperDescriptions, which is
 * read on each run, so toggling the flag changes the text on the next run.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.vector.*

import K.Gq
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dalralio.funclass.ui.MainUiState

/**
 * Shaped as a Function3 of LazyItemScope, Composer and Int so an instance can serve directly as a
 * lazy-list item body. Both constructor values are captured once and read on every call.
 */
internal class QrImportItemContent(
    private val state: MainUiState,
    private val onImportClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val `$composer` = p2
        // The body is bypassed only when p3 masked with 17 equals 16 and D() also returns true;
        // then only e() in the else branch runs.
        if ((p3 and 17) != 16 || !`$composer`.D()) {
            // The scanner icon is built once and cached in the icon holder.
            var icon = Gq.a
            // Only a null holder triggers the build, so the path steps below run until an icon has
            // been stored. After that, the cached vector goes straight to the button.
            if (icon == null) {
                val builder = androidx.compose.ui.graphics.vector.e_2.a_2("Filled.QrCodeScanner", false)
                val defaultFillType = androidx.compose.ui.graphics.vector.a0_2.a
                val brush = androidx.compose.ui.graphics.q1_2(androidx.compose.ui.graphics.W_2.b)
                val path = androidx.compose.ui.graphics.vector.g_2()
                path.h(9.5f, 6.5f)
                path.l(3.0f)
                path.e(-3.0f)
                path.l(-3.0f)
                path.d(9.5f)
                path.h(11.0f, 5.0f)
                path.d(5.0f)
                path.l(6.0f)
                path.e(6.0f)
                path.k(5.0f)
                path.f(11.0f, 5.0f)
                path.a()
                path.h(9.5f, 14.5f)
                path.l(3.0f)
                path.e(-3.0f)
                path.l(-3.0f)
                path.d(9.5f)
                path.h(11.0f, 13.0f)
                path.d(5.0f)
                path.l(6.0f)
                path.e(6.0f)
                path.k(13.0f)
                path.f(11.0f, 13.0f)
                path.a()
                path.h(17.5f, 6.5f)
                path.l(3.0f)
                path.e(-3.0f)
                path.l(-3.0f)
                path.d(17.5f)
                path.h(19.0f, 5.0f)
                path.e(-6.0f)
                path.l(6.0f)
                path.e(6.0f)
                path.k(5.0f)
                path.f(19.0f, 5.0f)
                path.a()
                path.h(13.0f, 13.0f)
                path.e(1.5f)
                path.l(1.5f)
                path.d(13.0f)
                path.k(13.0f)
                path.a()
                path.h(14.5f, 14.5f)
                path.d(16.0f)
                path.k(16.0f)
                path.e(-1.5f)
                path.k(14.5f)
                path.a()
                path.h(16.0f, 13.0f)
                path.e(1.5f)
                path.l(1.5f)
                path.d(16.0f)
                path.k(13.0f)
                path.a()
                path.h(13.0f, 16.0f)
                path.e(1.5f)
                path.l(1.5f)
                path.d(13.0f)
                path.k(16.0f)
                path.a()
                path.h(14.5f, 17.5f)
                path.d(16.0f)
                path.k(19.0f)
                path.e(-1.5f)
                path.k(17.5f)
                path.a()
                path.h(16.0f, 16.0f)
                path.e(1.5f)
                path.l(1.5f)
                path.d(16.0f)
                path.k(16.0f)
                path.a()
                path.h(17.5f, 14.5f)
                path.d(19.0f)
                path.k(16.0f)
                path.e(-1.5f)
                path.k(14.5f)
                path.a()
                path.h(17.5f, 17.5f)
                path.d(19.0f)
                path.k(19.0f)
                path.e(-1.5f)
                path.k(17.5f)
                path.a()
                path.h(22.0f, 7.0f)
                path.e(-2.0f)
                path.k(4.0f)
                path.e(-3.0f)
                path.k(2.0f)
                path.e(5.0f)
                path.k(7.0f)
                path.a()
                path.h(22.0f, 22.0f)
                path.l(-5.0f)
                path.e(-2.0f)
                path.l(3.0f)
                path.e(-3.0f)
                path.l(2.0f)
                path.d(22.0f)
                path.a()
                path.h(2.0f, 22.0f)
                path.e(5.0f)
                path.l(-2.0f)
                path.d(4.0f)
                path.l(-3.0f)
                path.d(2.0f)
                path.k(22.0f)
                path.a()
                path.h(2.0f, 2.0f)
                path.l(5.0f)
                path.e(2.0f)
                path.k(4.0f)
                path.e(3.0f)
                path.k(2.0f)
                path.d(2.0f)
                path.a()
                // The path data and the brush from W_2.b are attached to the builder here, before
                // builder.b() yields the icon value.
                androidx.compose.ui.graphics.vector.e_2.a_2.a(builder, path.a, brush)
                icon = builder.b()
                // Storing into Gq.a is what makes the null check above skip the build on later
                // invocations.
                Gq.a = icon
            }
            // The label reads "QR code import". The helper text, "scan live with the camera, or
            // pick a QR code image from the album", is passed only when showHelperDescriptions is
            // true, and null otherwise.
            ImportIconButton(icon, "二维码导入", if (state.showHelperDescriptions) "相机实时扫码，或从相册选择二维码图片" else null, onImportClick, `$composer`, 48)
        } else {
            `$composer`.e()
        }
    }
}
