/*
 * Holds one mutable static Thread reference, null until something assigns it.
 */
package threads;

public final class ThreadHolder {
    public static Thread thread;
}
