/*
 * Runs one generic callback whose behaviour is chosen by kind, casting target, state and the
 * argument to the types that kind expects, so a mismatched combination throws ClassCastException.
 * Kind 0 fills a lazy license list, kinds 1 to 3 forward a picked or formatted value and then
 * reset state to null, and every other kind wraps an ExecutorService in an ExecutorDisposable for
 * a DisposableEffect.
 */
package com.dalralio.funclass.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.util.concurrent.ExecutorService

/** 按 [kind] 区分用途的回调。 */
class ScreenCallback(
  val target: Any?,
  val state: MutableState<*>,
  val kind: Int,
) : (Any?) -> Any? {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        val scope = value as LazyListScope
        scope.item(key = "app_info", content = AboutScreenLambdas.lazyCardItem)
        val selectedTab = state as MutableIntState
        scope.item(key = "license_tabs") { LicenseTabs(selectedTab) }
        val licenses = target as List<LicenseEntry>
        // Keys carry the selected tab index, so switching tabs gives each license row a new key,
        // e.g. "1:X" instead of "0:X".
        scope.items(licenses, key = { "${selectedTab.intValue}:${it.name}" }) { license ->
          LicenseItem(license)
        }
        scope.item(key = "bottom_spacer") { Spacer(Modifier.height(24.dp)) }
        return Unit
      }
      1 -> {
        // The request gets the date before the state is cleared, so the request is still in state
        // while onPicked runs.
        val picked = value as LocalDate
        (target as DatePickerRequest).onPicked(picked)
        (state as MutableState<Any?>).value = null
        return Unit
      }
      2 -> {
        val picked = value as String
        (target as OptionPickerRequest).onPicked(picked)
        (state as MutableState<Any?>).value = null
        return Unit
      }
      3 -> {
        val formatted = value as String
        (target as (String) -> Unit)(formatted)
        (state as MutableState<Any?>).value = null
        return Unit
      }
      else -> {
        val scope = value as DisposableEffectScope
        return ExecutorDisposable(scope, target as ExecutorService, state)
      }
    }
  }
}
