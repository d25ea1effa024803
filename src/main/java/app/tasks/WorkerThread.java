/*
 * Subclasses Thread and overrides run, so start executes this body.
 */
package app.tasks;

import kotlin.Metadata;

@Metadata
public final class WorkerThread extends Thread {
    @Override
    public final void run() {
        throw null;
    }
}
