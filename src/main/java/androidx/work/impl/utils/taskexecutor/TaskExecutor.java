/*
 * Contract for getting a main-thread Executor and a D_2. The default executeSerially hands its
 * task to getSerialExecutor, and the default getCoroutineDispatcher builds a fresh dispatcher from
 * that D_2 on every call.
 */
package androidx.work.impl.utils.taskexecutor;

import androidx.work.impl.utils.D_2;

import d.e0_2;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

@e0_2
public interface TaskExecutor {
    Executor getMainThreadExecutor();

    D_2 getSerialExecutor();

    default void executeSerially(Runnable r) {
        getSerialExecutor().execute(r);
    }

    default CoroutineDispatcher getCoroutineDispatcher() {
        return ExecutorsKt.from(getSerialExecutor());
    }
}
