/*
 * Fills WidgetConfigActivity's repository field from a Provider of ScheduleRepository.
 * injectMembers calls get() on each invocation, so whether activities share one repository depends
 * on how the provider is scoped.
 */
package com.dalralio.funclass.widget;

import com.dalralio.funclass.core.database.repository.ScheduleRepository;

import dagger.internal.Provider;

@dagger.internal.e_2
@dagger.internal.y_2
public final class WidgetConfigActivity_MembersInjector implements m2.g_2<WidgetConfigActivity> {
    private final Provider<ScheduleRepository> repositoryProvider;

    public WidgetConfigActivity_MembersInjector(Provider<ScheduleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(WidgetConfigActivity instance) {
        instance.repository = repositoryProvider.get();
    }
}
