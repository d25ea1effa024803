package com.dalralio.funclass.ui.screens

/** 忽略参数并返回 null 的回调。 */
class NullCallback : (Any?) -> Any? {
  /**
   * Always returns null, whatever the argument.
   */
  override fun invoke(value: Any?): Any? = null
}
