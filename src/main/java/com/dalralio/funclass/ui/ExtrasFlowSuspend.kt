/*
 * Packs the generator configs, the notification-prompt flag and the pending import, which may be
 * null, into one ExtrasBundle without doing any suspending work.
 */
package com.dalralio.funclass.ui

import com.dalralio.funclass.core.model.TimeSchemeGeneratorConfig

private suspend fun ExtrasFlowSuspend(
    configs: Map<Long, TimeSchemeGeneratorConfig>,
    promptShown: Boolean,
    pendingImport: PendingScheduleImport?,
): MainViewModel.ExtrasBundle =
    MainViewModel.ExtrasBundle(
        genConfigs = configs,
        notifPrompted = promptShown,
        pendingImport = pendingImport,
    )
