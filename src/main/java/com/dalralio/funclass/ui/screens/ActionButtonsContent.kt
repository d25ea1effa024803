/*
 * Emits, for one item index, two nested layout nodes that hold three F1_2.c entries and an m1_2
 * flow of day chips, all tied to the same selectedState. The outer node is opened from the P_2.a
 * policy with 10-unit spacing, and the inner one from X2_2.a with 6-unit spacing. Each node goes
 * through the same steps: the J check, C, s or u, the i4.b writes and the key-hash step. The three
 * entries differ only in their L constant, their StateUpdateAction mode and their content
 * constant. The two I() calls near the end match the two C() calls.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.ui.*
import androidx.compose.runtime.*
import androidx.compose.foundation.layout.N2_2
import androidx.compose.foundation.layout.P_2
import androidx.compose.foundation.layout.X2_2
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.m1_2
import androidx.compose.foundation.layout.s3_2
import androidx.compose.material3.F1_2
import androidx.compose.runtime.C1_2
import androidx.compose.runtime.i4
import androidx.compose.runtime.s_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.d_2
import androidx.compose.ui.m_2
import androidx.compose.ui.node.l_2
import androidx.compose.ui.u_2
import compose.NodeHelper as ComposeHelpers

internal class ActionButtonsContent(
  private val itemIndex: Int,
  private val selectedState: C1_2<Set<Int>>,
) : (x_2, Int) -> Unit {
  override fun invoke(composer: x_2, flags: Int) {
    // The body is replaced by e() only when the low two bits of flags equal 2 and D() is true. For
    // example, flags 6 gives 6 and 3 = 2, so D() decides, while flags 7 gives 3 and the body
    // always runs.
    if ((flags and 3) == 2 && composer.D()) {
      composer.e()
    } else {
      val modifier = u_2.a_2.d

      P_2.a(
        k_2.g(10.0F), d_2.a_2.m, composer, 6
      ).let { measurePolicy ->
        val currentCompositeKeyHash = composer.E()
        val currentProvider = composer.t()
        val rowModifier = m_2.d(composer, modifier)
        val factory = l_2.a_2.b
        // When J() returns null, s_2.b() runs and a NullPointerException is thrown before any node
        // is opened; the inner node has the same guard.
        if (composer.J() == null) {
          s_2.b()
          throw NullPointerException()
        } else {
          composer.C()
          if (composer.q()) {
            composer.s(factory)
          } else {
            composer.u()
          }
          // Both nodes keep one order of writes: the policy under f_4, the provider under e_4,
          // then the key-hash step, then the modifier under d_4.
          i4.b(composer, l_2.a_2.f_4, measurePolicy)
          i4.b(composer, l_2.a_2.e_4, currentProvider)
          val applier = l_2.a_2.g
          // applyIntPair runs when q() is true or when h() differs from the hash read at the start
          // of this node, and it receives that hash twice along with applier g.
          if (composer.q() || composer.h() != currentCompositeKeyHash) {
            ComposeHelpers.applyIntPair(
              currentCompositeKeyHash, composer, currentCompositeKeyHash, applier
            )
          }
          i4.b(composer, l_2.a_2.d_4, rowModifier)
          X2_2.a(
            k_2.g(6.0F), d_2.a_2.j, composer, 6
          ).let { measurePolicy2 ->
            val currentCompositeKeyHash2 = composer.E()
            val currentProvider2 = composer.t()
            val columnModifier = m_2.d(composer, s3_2.a)
            if (composer.J() == null) {
              s_2.b()
              throw NullPointerException()
            } else {
              composer.C()
              if (composer.q()) {
                composer.s(factory)
              } else {
                composer.u()
              }
              i4.b(composer, l_2.a_2.f_4, measurePolicy2)
              i4.b(composer, l_2.a_2.e_4, currentProvider2)
              if (composer.q() || composer.h() != currentCompositeKeyHash2) {
                ComposeHelpers.applyIntPair(
                  currentCompositeKeyHash2, composer, currentCompositeKeyHash2, applier
                )
              }
              i4.b(composer, l_2.a_2.d_4, columnModifier)
              var weight = b3_2.a
              val contentPadding = N2_2(8.0F, 6.0F, 8.0F, 6.0F)
              // Each entry gets a fresh 8,6,8,6 N2_2 padding and weight.a(modifier, 1.0F, true),
              // so all three entries get identical size arguments on the same base modifier.
              val modifier2 = weight.a(modifier, 1.0F, true)

              composer.L(1649292836)
              // The non-short-circuit or calls both K and l on every pass, even when K has already
              // returned true.
              val changed = composer.K(selectedState) or composer.l(itemIndex)
              var it = composer.h()
              // A new action is built and passed to B only when a check is true or h() returns the
              // x_2.a_2.a sentinel; otherwise the value from h() becomes the click action.
              if (changed || it === x_2.a_2.a) {
                it = StateUpdateAction(itemIndex, selectedState, 1)
                composer.B(it)
              }
              composer.A()
              F1_2.c(
                it as Function0<Unit>, modifier2, false,
                null,
                null, null, contentPadding,
                ScheduleEditComposables.SELECT_ALL_BUTTON, composer, 817889280, 380
              )

              weight = b3_2.a
              val contentPadding2 = N2_2(8.0F, 6.0F, 8.0F, 6.0F)
              val modifier3 = weight.a(modifier, 1.0F, true)

              composer.L(1649303323)
              val changed2 = composer.K(selectedState) or composer.l(itemIndex)
              var it2 = composer.h()
              if (changed2 || it2 === x_2.a_2.a) {
                it2 = StateUpdateAction(itemIndex, selectedState, 2)
                composer.B(it2)
              }
              composer.A()
              F1_2.c(
                it2 as Function0<Unit>, modifier3, false,
                null,
                null, null, contentPadding2,
                ScheduleEditComposables.SINGLE_WEEK_BUTTON, composer, 817889280, 380
              )

              weight = b3_2.a
              val contentPadding3 = N2_2(8.0F, 6.0F, 8.0F, 6.0F)
              val modifier4 = weight.a(modifier, 1.0F, true)

              composer.L(1649314523)
              val changed3 = composer.K(selectedState) or composer.l(itemIndex)
              var it3 = composer.h()
              if (changed3 || it3 === x_2.a_2.a) {
                it3 = StateUpdateAction(itemIndex, selectedState, 3)
                composer.B(it3)
              }
              composer.A()
              F1_2.c(
                it3 as Function0<Unit>, modifier4, false,
                null,
                null, null, contentPadding3,
                ScheduleEditComposables.DOUBLE_WEEK_BUTTON, composer, 817889280, 380
              )

              composer.I()
              // The flow gets 6-unit gaps twice, and its content comes from u_2.c, which calls
              // DayChipRow with the same itemIndex and selectedState that the three entries use.
              m1_2.a(
                null, k_2.g(6.0F), k_2.g(6.0F), 0, 0, null,
                androidx.compose.runtime.internal.u_2.c(-196618070, scoped<FlowRowScope> { it.DayChipRow(itemIndex, selectedState) }, composer),
                composer, 1573296, 57
              )
              composer.I()
            }
          }
        }
      }
    }
  }
}
