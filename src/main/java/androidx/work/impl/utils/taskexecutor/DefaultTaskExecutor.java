/*
 * Supplies the executors that TaskExecutor declares. One is a main-thread Executor that posts to a
 * Handler on the main Looper. The other is a D_2 built around the ExecutorService given to the
 * constructor. The coroutine dispatcher is made once, from that D_2, and every
 * getCoroutineDispatcher call returns it, whereas the interface default builds a new one on each
 * call.
 */
package androidx.work.impl.utils.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.D_2;

import d.e0_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

@e0_2
public class DefaultTaskExecutor implements TaskExecutor {
    public final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public final Executor mMainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable command) {
            // Handler.post queues the task rather than running it inline, so execute returns
            // before the task runs, even when called on the main thread.
            mMainHandler.post(command);
        }
    };

    public final D_2 mSerialExecutor;

    public final CoroutineDispatcher coroutineDispatcher;

    public DefaultTaskExecutor(ExecutorService executorService) {
        mSerialExecutor = new D_2(executorService);
        coroutineDispatcher = ExecutorsKt.from(mSerialExecutor);
    }

    @Override
    public final Executor getMainThreadExecutor() {
        return mMainThreadExecutor;
    }

    @Override
    public final D_2 getSerialExecutor() {
        return mSerialExecutor;
    }

    @Override
    public final CoroutineDispatcher getCoroutineDispatcher() {
        return coroutineDispatcher;
    }
}
