package com.dalralio.funclass.ui.components

import androidx.compose.runtime.*
import androidx.compose.runtime.internal.t_2

/**
 * DatePicker 相关的 Slot Lambda
 */

/**
 * 按钮内容 Lambda
 */
val buttonContentLambda = t_2(-1429298148, ButtonContent, false)

/**
 * 文本按钮内容 Lambda
 */
val textButtonContentLambda = t_2(1132796781, TextButtonContent, false)

/**
 * 对话框按钮内容 Lambda
 */
val dialogButtonContentLambda = t_2(-1784648713, DialogButtonContent, false)

/**
 * 对话框文本按钮内容 Lambda
 */
val dialogTextButtonContentLambda = t_2(-1786264504, DialogTextButtonContent, false)
