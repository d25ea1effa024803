package com.dalralio.funclass.ui

/**
 * Forwards the Boolean it is invoked with to viewModel.setShowHelperDescriptions.
 */
private class SetRemindersEnabledReference(private val viewModel:MainViewModel):Function1<Boolean, Unit>
{
    override fun invoke(p1: Boolean)
    {
      viewModel.setShowHelperDescriptions(p1)
    }

}
