/*
 * Lays out the main list area. The modifier combines s3_2.c with the incoming paddingValues and
 * 16f, entries are arranged by k_2.g(10f), and a CourseListContent2 built from all fifteen
 * constructor values is passed to androidx.compose.foundation.lazy.x_2.a as its content. That
 * content object is remembered between calls and rebuilt only when one of the checked values
 * reports a change.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.*
import androidx.compose.ui.*

import android.content.Context
import androidx.activity.compose.s_2
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.L2_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.s3_2
import com.dalralio.funclass.ui.screens.RawState as C1_2
import androidx.compose.runtime.x_2
import com.dalralio.funclass.ui.ScreenState

/** 列表主区域（LazyColumn）内容，padding 为外层传入的内边距。 */
internal class ListScreenContent(
    val context: Context,
    val launcher: s_2,
    val pickerLauncher: s_2,
    val selectedTab: C1_2,
    val showDialog: C1_2,
    val searchText: C1_2,
    val isLoading: C1_2,
    val errorMessage: C1_2,
    val onRefresh: () -> Unit,
    val onLoadMore: () -> Unit,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val onPageSelected: Function1<*, *>,
    val onSlotClick: Function1<*, *>,
    val state: ScreenState,
) : (L2_2, x_2, Int) -> Unit {
    override fun invoke(paddingValues: L2_2, it: x_2, i: Int) {
        var changed = i
        // If i has neither bit of mask 6 set, it.K(paddingValues) adds 4 when true and 2
        // otherwise. The skip test then needs changed and 19 to equal 18. For example, i = 16 with
        // unchanged padding gives 18 and skips when it.D() is true, while i = 0 gives 2 and never
        // skips.
        if (changed and 6 == 0) {
            changed = changed or if (it.K(paddingValues)) 4 else 2
        }
        if (changed and 19 == 18 && it.D()) {
            it.e()
            return
        }
        val modifier = I2_2.h(I2_2.e(s3_2.c, paddingValues), 16f, 0f, 2)
        val verticalArrangement = k_2.g(10f)
        it.L(-2128806715)
        // selectedTab, showDialog, searchText, isLoading and errorMessage are not checked, so a
        // change in only those keeps the earlier CourseListContent2 with the earlier references.
        val invalid = it.o(state) or it.o(launcher) or it.K(onRefresh) or it.K(onPageSelected) or
            it.K(onLoadMore) or it.o(pickerLauncher) or it.K(onRetry) or it.K(onDismiss) or
            it.o(context) or it.K(onSlotClick)
        var content = it.h()
        if (invalid || content === x_2.a_2.a) {
            content = CourseListContent2(
                context,
                launcher,
                pickerLauncher,
                selectedTab,
                showDialog,
                searchText,
                isLoading,
                errorMessage,
                onRefresh,
                onLoadMore,
                onRetry,
                onDismiss,
                onPageSelected,
                onSlotClick,
                state
            )
            it.B(content)
        }
        val listContent = content as (Any?) -> Unit
        it.A()
        androidx.compose.foundation.lazy.x_2.a(
            modifier, null, null, false, verticalArrangement, null, null, false, listContent,
            it, 24576, 238
        )
    }
}
