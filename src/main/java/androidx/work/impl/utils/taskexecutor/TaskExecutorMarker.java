/*
 * Package-private interface with no members, visible only inside this package.
 */
package androidx.work.impl.utils.taskexecutor;

import d.e0_2;

@e0_2
interface TaskExecutorMarker {
}
