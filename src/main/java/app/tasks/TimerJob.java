/*
 * Subclasses TimerTask and overrides run, the body a Timer executes.
 */
package app.tasks;

import java.util.TimerTask;

import kotlin.Metadata;

@Metadata
public final class TimerJob extends TimerTask {
    @Override
    public final void run() {
        throw null;
    }
}
