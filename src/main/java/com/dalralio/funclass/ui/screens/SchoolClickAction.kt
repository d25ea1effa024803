package com.dalralio.funclass.ui.screens

import androidx.compose.runtime.MutableState
import com.dalralio.funclass.core.parser.SchoolAdapterInfo

/**
 * A school row of the web-import dialog: closes the dialog and opens the school's login page with
 * its parser.
 */
internal class SchoolClickAction(
    private val school: SchoolAdapterInfo,
    private val onSchoolClick: Function2<*, *, *>,
    private val dialogVisible: MutableState<*>,
    private val sourceUrl: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (sourceUrl as MutableState<String>).value = school.loginUrl
        (dialogVisible as MutableState<Boolean>).value = false
        (onSchoolClick as (String, String?) -> Unit)(school.loginUrl, school.parserId)
    }
}
