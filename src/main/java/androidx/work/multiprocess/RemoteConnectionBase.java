/*
 * Empty abstract class with no members, so subclasses inherit nothing.
 */
package androidx.work.multiprocess;

public abstract class RemoteConnectionBase {

}
