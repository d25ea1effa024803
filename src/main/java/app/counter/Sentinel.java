package app.counter;

import androidx.compose.runtime.internal.O_2;

import kotlin.Metadata;

@Metadata
@O_2
public final class Sentinel {
    /**
     * Holds a shared Sentinel that is created once when the class initialises.
     */
    public static final Sentinel INSTANCE = new Sentinel();
}
