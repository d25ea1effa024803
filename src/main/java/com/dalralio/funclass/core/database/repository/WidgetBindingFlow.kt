/*
 * Offers a widget binding flow that never hands a list to its collector, because collect throws
 * NullPointerException straight away.
 */
package com.dalralio.funclass.core.database.repository

import com.dalralio.funclass.core.model.WidgetBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 未接入数据源，收集时总是失败 */
class WidgetBindingFlow : Flow<List<WidgetBinding>> {

    override suspend fun collect(collector: FlowCollector<List<WidgetBinding>>) {
        throw NullPointerException()
    }
}
