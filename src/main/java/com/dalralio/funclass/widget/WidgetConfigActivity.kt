/*
 * Hosts the configuration screen for one app widget instance and supplies the row used by its
 * toggles. onCreate marks the result as cancelled and reads the widget id from the launching
 * intent. If the id is invalid it finishes; otherwise it passes the id and the activity to
 * WidgetContentCallback as the composed content. settingRow lays out a title next to a Qj control
 * that is bound to one boolean and its change callback. WidgetScreenContent calls it once per
 * toggle. After drawing, settingRow stores a WidgetConfigContent built from its original arguments
 * in the returned restart object, so the row can be composed again on its own.
 */
package com.dalralio.funclass.widget

import androidx.compose.runtime.*
import androidx.compose.ui.*
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Bundle
import androidx.compose.foundation.layout.I2_2
import androidx.compose.foundation.layout.X2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.material3.El
import androidx.compose.material3.Qj
import androidx.compose.runtime.i4
import androidx.compose.runtime.x_2
import androidx.compose.runtime.y_2
import com.dalralio.funclass.core.database.repository.ScheduleRepository
import dagger.hilt.android.AndroidEntryPoint
import outline.ComposeOutlines as ComposeHelpers
import javax.inject.Inject

@AndroidEntryPoint
class WidgetConfigActivity : HiltWidgetConfigActivity() {
    /**
     * Because the field is lateinit, reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: ScheduleRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set to RESULT_CANCELED before anything else. Leaving early, or backing
        // out without saving, therefore reports a cancelled configuration.
        setResult(Activity.RESULT_CANCELED)
        // A missing intent, missing extras or missing key all produce INVALID_APPWIDGET_ID. In that
        // case the activity finishes without setting content.
        val appWidgetId: Int = (getIntent()?.getExtras()?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID) ?: AppWidgetManager.INVALID_APPWIDGET_ID)
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish()
            return
        }
        // WidgetContentCallback receives this activity and the validated id. It is wrapped with a
        // fixed integer key and the flag true before being handed to n_2.a, so the content never
        // sees an invalid id.
        androidx.activity.compose.n_2.a(
                this,
                androidx.compose.runtime.internal.t_2(-2010830867, WidgetContentCallback(this, appWidgetId), true)
        )
    }

    /**
     * The changed argument carries the caller's flags; WidgetScreenContent always passes 390. The
     * restart object stores the original title, checked, onCheckedChange and changed, not the
     * locally computed dirty value.
     */
    fun settingRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, composer: x_2, changed: Int) {
        val restartComposer: y_2 = composer.y(1846023529)
        // Worked example with changed 390: if c(checked) returns false, dirty is 390 or 16 = 406;
        // if it returns true, dirty is 390 or 32 = 422.
        val dirty = changed or (if (restartComposer.c(checked)) 32 else 16)
        // 406 and 0x93 gives 146, so with D() true the body is skipped. 422 and 0x93 gives 130, so
        // the row is drawn again whatever D() returns.
        if ((dirty and 0x93) != 146 || !restartComposer.D()) {
             val fillWidth = s3_2.a
             val colRes = X2_2.a(
                     androidx.compose.foundation.layout.k_2.g,
                     androidx.compose.ui.d_2.a_2.k,
                     restartComposer,
                     54
             )
             val composableHash = restartComposer.P
             val composerProvider = restartComposer
                     .Q()
             val resModifier = androidx.compose.ui.m_2.d(
                     restartComposer,
                     fillWidth
             )
             val deps = androidx.compose.ui.node.l_2.a_2.b
             restartComposer.C()
             // When O is true, s(deps) is called; otherwise u() is called. In both cases the three
             // i4.b calls then pass colRes, composerProvider and resModifier, in that order.
             if (restartComposer.O) {
                 restartComposer.s(deps)
             } else {
                 restartComposer.u()
             }
             i4.b(
                     restartComposer,
                     androidx.compose.ui.node.l_2.a_2.f_4,
                     colRes
             )
             i4.b(
                     restartComposer,
                     androidx.compose.ui.node.l_2.a_2.e_4,
                     composerProvider
             )
             val setKeyHash = androidx.compose.ui.node.l_2.a_2.g
             // The key hash is written only on the O path or when h() no longer matches the hash
             // read before the node was opened.
             if (restartComposer.O ||
                             restartComposer.h() != composableHash
             ) {
                 ComposeHelpers.updateCompositeKeyHash(
                         composableHash,
                         restartComposer,
                         composableHash,
                         setKeyHash
                 )
             }
             i4.b(
                     restartComposer,
                     androidx.compose.ui.node.l_2.a_2.d_4,
                     resModifier
             )
             // The title is the only text in the row. Its modifier is built from b3_2.a.a with
             // 1.0f and true, and then from I2_2.i with 12f as the only nonzero float.
             El.b(
                     title,
                     I2_2.i(
                             b3_2.a.a(
                                     androidx
                                             .compose.ui.u_2.a_2.d,
                                     1.0f,
                                     true
                             ),
                             0.0f,
                             0.0f,
                             12f,
                             0.0f,
                             11
                     ),
                     0.toLong(),
                     0.toLong(),
                     null,
                     null,
                     null,
                     0.toLong(),
                     null,
                     null,
                     0.toLong(),
                     0,
                     false,
                     0,
                     0,
                     null,
                     null,
                     restartComposer,
                     6,
                     0,
                     131068
             )
             // With dirty 406, 406 shr 3 is 50 and 50 and 0x7e stays 50. With 422 the value passed
             // on is 52.
             Qj.a(
                     checked,
                     onCheckedChange,
                     null,
                     false,
                     null,
                     restartComposer,
                     (dirty shr 3) and 0x7e
             )
             restartComposer.U(true)
        } else {
             // Reached only when the skip test held; e() is called and nothing is drawn.
             restartComposer.e()
        }
        val endRestartGroup = restartComposer.W()
        // A null result means no restart object is available; in that case no WidgetConfigContent
        // is stored.
        if (endRestartGroup != null) {
             endRestartGroup.d = WidgetConfigContent(
                     this,
                     title,
                     checked,
                     onCheckedChange,
                     changed
             )
        }
    }
}
