/*
 * Runs on the shared state's executor to register a new options update. It fails the completer
 * left by any earlier update and stores the one it carries. If the control is active, it starts
 * the session-control future at once and clears the pending flag. If not, the flag stays set and
 * ActiveStateUpdater starts the future when the control becomes active.
 */
package app.camera.control;

import androidx.camera.camera2.internal.H_2;
import androidx.camera.camera2.internal.p_2;
import androidx.camera.core.impl.M_2;
import androidx.camera.core.impl.utils.futures.m_2;
import androidx.camera.core.q_2;

public final class OptionsUpdater implements Runnable {
    public final int mode;
    public final Camera2ControlState owner;
    public final androidx.concurrent.futures.b_2.a_2 completer;

    public OptionsUpdater(final Camera2ControlState owner, final androidx.concurrent.futures.b_2.a_2 completer, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Both cases hold identical steps, so the mode value does not change the result.
        switch (this.mode) {
            case 0: {
                final androidx.concurrent.futures.b_2.a_2 next = this.completer;
                final Camera2ControlState state = this.owner;
                // Set first, so an inactive control still records that an update is waiting.
                state.pendingUpdate = true;
                final q_2.a_2 exception = new q_2.a_2("Camera2CameraControl was updated with new options.");
                final androidx.concurrent.futures.b_2.a_2 completer = state.completer;
                // When a newer update replaces an earlier caller's completer, that completer is
                // failed here rather than left uncompleted.
                if (completer != null) {
                    completer.d(exception);
                    state.completer = null;
                }
                state.completer = next;
                if (state.active) {
                    final p_2 sessionControl = state.sessionControl;
                    sessionControl.getClass();
                    m_2.h(androidx.concurrent.futures.b_2.a(new H_2(8, sessionControl))).a(new M_2(12, state), state.executor);
                    // Cleared only after the future is started, so a later activation does not
                    // start it again.
                    state.pendingUpdate = false;
                }
                return;
            }
            default: {
                final androidx.concurrent.futures.b_2.a_2 next2 = this.completer;
                final Camera2ControlState state2 = this.owner;
                state2.pendingUpdate = true;
                final q_2.a_2 exception2 = new q_2.a_2("Camera2CameraControl was updated with new options.");
                final androidx.concurrent.futures.b_2.a_2 completer2 = state2.completer;
                if (completer2 != null) {
                    completer2.d(exception2);
                    state2.completer = null;
                }
                state2.completer = next2;
                if (state2.active) {
                    final p_2 sessionControl2 = state2.sessionControl;
                    sessionControl2.getClass();
                    m_2.h(androidx.concurrent.futures.b_2.a(new H_2(8, sessionControl2))).a(new M_2(12, state2), state2.executor);
                    state2.pendingUpdate = false;
                }
                return;
            }
        }
    }
}
