/*
 * Holds DEBUG as a compile-time constant, so every reader has false inlined.
 */
package com.dalralio.funclass

object BuildConfig {
  const val DEBUG = false
}
