package com.dalralio.funclass.core.database.repository

import app.mapping.toWidgetBinding
import app.schedule.entity.WidgetBindingEntity
import kotlinx.coroutines.flow.FlowCollector

/** 映射小组件绑定实体列表；未接入下游收集器，发射时总是失败 */
class WidgetBindingListMapper : FlowCollector<List<WidgetBindingEntity>> {

    /**
     * Each entity is converted with toWidgetBinding before the throw, so an exception raised
     * during conversion surfaces instead of the NullPointerException.
     */
    override suspend fun emit(value: List<WidgetBindingEntity>) {
        value.map { it.toWidgetBinding() }
        throw NullPointerException()
    }
}
