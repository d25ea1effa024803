/*
 * Receives a completer, posts an OptionsUpdater carrying it to the shared state's executor, and
 * returns a label string that names the operation.
 */
package app.camera.control;

public final class OptionsCompleter implements androidx.concurrent.futures.b_2.c_2 {
    public final int index;
    public final Camera2ControlState owner;

    public OptionsCompleter(final Camera2ControlState owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object d(final androidx.concurrent.futures.b_2.a_2 completer) {
        // Index 0 posts updater mode 1 and any other index posts mode 0; OptionsUpdater runs the
        // same steps for both modes.
        switch (this.index) {
            case 0: {
                final Camera2ControlState state = this.owner;
                state.getClass();
                state.executor.execute(new OptionsUpdater(state, completer, 1));
                return "addCaptureRequestOptions";
            }
            default: {
                final Camera2ControlState state = this.owner;
                state.getClass();
                state.executor.execute(new OptionsUpdater(state, completer, 0));
                return "clearCaptureRequestOptions";
            }
        }
    }
}
