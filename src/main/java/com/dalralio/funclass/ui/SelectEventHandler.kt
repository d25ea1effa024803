/*
 * For a given Long id, starts DeleteCourseSuspend in the view model's scope.
 */
package com.dalralio.funclass.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SelectEventHandler(val viewModel: ImportViewModel) : Function1<Long, Unit> {

    override fun invoke(it: Long) {
        viewModel.viewModelScope.launch {
            DeleteCourseSuspend(viewModel, it)
        }
    }
}
