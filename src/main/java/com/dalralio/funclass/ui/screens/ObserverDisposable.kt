/*
 * Implements a() by passing observer to c() on the object returned by lifecycleOwner.a().
 */
package com.dalralio.funclass.ui.screens

import androidx.lifecycle.*

class ObserverDisposable(
    private val lifecycleOwner: androidx.lifecycle.e0_2,
    private val observer: ScreenLifecycleObserver,
) : androidx.compose.runtime.o0_2 {
    override fun a() {
        lifecycleOwner.a().c(observer)
    }
}
