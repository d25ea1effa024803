package com.dalralio.funclass.ui.screens

import kotlin.jvm.internal.Lambda

// The item is only looked up (index check); the result is always null.
class ItemAtIndexLambda(private val items: List<Any?>) : Lambda<Any?>(1), (Int) -> Any? { override fun invoke(index: Int): Any? { items[index]; return null } }
