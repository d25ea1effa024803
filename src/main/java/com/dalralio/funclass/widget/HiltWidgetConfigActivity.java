/*
 * Base activity that wires Hilt injection into WidgetConfigActivity. The constructor registers an
 * OnContextAvailableInjector, which injects the activity once a context is available. d exposes
 * the lazily built component manager, and g wraps the default ViewModel factory with Hilt's
 * factories. onCreate and onDestroy tie a saved-state holder to the activity's lifetime.
 */
package com.dalralio.funclass.widget;

import android.os.Bundle;

import androidx.lifecycle.m1_2;

public abstract class HiltWidgetConfigActivity extends androidx.activity.r_2 implements y2.d_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateComponent;
    public boolean injected;

    public HiltWidgetConfigActivity() {
        this.lock = new Object();
        this.injected = false;
        // The cast means only a WidgetConfigActivity instance can pass this constructor; any other
        // subclass fails here with ClassCastException.
        l(new OnContextAvailableInjector((WidgetConfigActivity) this));
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public final m1_2.c_2 g() {
        m1_2.c_2 defaultFactory = super.g();
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory factories = ((dagger.hilt.android.internal.lifecycle.a_2.a_3) dagger.hilt.c_2.a(this, dagger.hilt.android.internal.lifecycle.a_2.a_3.class)).b();
        defaultFactory.getClass();
        return new dagger.hilt.android.internal.lifecycle.d_2(factories, this, defaultFactory);
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking. The volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application implements y2.c_2. Otherwise
        // savedStateComponent stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof y2.c_2) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = getComponentManager().b();
            this.savedStateComponent = holder;
            // Extras from h() are set only while the holder reports itself invalid.
            if (holder.isInvalid()) {
                holder.setExtras(h());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateComponent;
        if (holder != null) {
            holder.clear();
        }
    }
}
