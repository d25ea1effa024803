/*
 * Applies a requested active flag to a shared Camera2ControlState and reacts only when the flag
 * changes. Turning on while an options update is pending starts the session-control future and
 * clears the pending flag. Turning off fails any waiting completer with an exception and drops it.
 */
package app.camera.control;

import androidx.camera.camera2.internal.H_2;
import androidx.camera.camera2.internal.p_2;
import androidx.camera.core.impl.M_2;
import androidx.camera.core.impl.utils.futures.m_2;
import androidx.camera.core.q_2;

public final class ActiveStateUpdater implements Runnable {
    public final boolean active;
    public final Camera2ControlState owner;

    public ActiveStateUpdater(final Camera2ControlState owner, final boolean active) {
        this.owner = owner;
        this.active = active;
    }

    @Override
    public final void run() {
        final Camera2ControlState state = this.owner;
        // When the value matches the current one nothing runs, so posting the same flag twice has
        // no effect.
        if (state.active != this.active) {
            state.active = this.active;
            if (this.active) {
                if (state.pendingUpdate) {
                    final p_2 sessionControl = state.sessionControl;
                    sessionControl.getClass();
                    m_2.h(androidx.concurrent.futures.b_2.a(new H_2(8, sessionControl))).a(new M_2(12, state), state.executor);
                    state.pendingUpdate = false;
                }
            } else {
                final q_2.a_2 exception = new q_2.a_2("The camera control has became inactive.");
                final androidx.concurrent.futures.b_2.a_2 completer = state.completer;
                if (completer != null) {
                    completer.d(exception);
                    // Cleared so that a later update or deactivation cannot complete this
                    // completer a second time.
                    state.completer = null;
                }
            }
        }
    }
}
