/*
 * Binder interface with two calls, startWork and interrupt. Its Stub decodes incoming transactions
 * and dispatches them to the implementing subclass. For each call code the parcel must carry
 * DESCRIPTOR as its token. Stub then reads a byte array and a callback binder, which it turns into
 * a WorkManagerCallbackBinder, and invokes the matching method, which takes no arguments. NoOpImpl
 * is an implementation whose calls do nothing.
 */
package androidx.work.multiprocess;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.e0_2;

@e0_2
public interface ListenableWorkerBinder extends IInterface {

    /**
     * The '$' separators become dots; enforceInterface compares the caller's token with this
     * string, so both sides must agree on it.
     */
    String DESCRIPTOR = "androidx$work$multiprocess$IListenableWorkerImpl".replace('$', '.');

    void startWork();

    void interrupt();

    abstract class Stub extends Binder implements ListenableWorkerBinder {

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code,  Parcel data,  Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        // Call transactions carry the interface token
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case TRANSACTION_startWork : {
                // Reads follow the sender's write order, byte array first and then the callback
                // binder; neither value reaches startWork, which takes no parameters.
                data.createByteArray();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                startWork();
                return true;
            }
            case TRANSACTION_interrupt : {
                data.createByteArray();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                interrupt();
                return true;
            }
            // Descriptor queries fall outside the call range checked above, so they are answered
            // without a token check.
            case INTERFACE_TRANSACTION: {
                reply.writeString(descriptor);
                return true;
            }
        }
        // Any code not listed is left to Binder's own handling.
        return super.onTransact(code, data, reply, flags);
    }

    public static class Proxy implements ListenableWorkerBinder {
        @Override
        public void startWork() {
        }

        @Override
        public void interrupt() {
        }

        @Override
        public final android.os.IBinder asBinder() {
            return null;
        }
    }

    /**
     * Codes 1 and 2 lie in the call range that starts at FIRST_CALL_TRANSACTION, so their parcels
     * must carry the token.
     */
    static final int TRANSACTION_startWork = 1;

    static final int TRANSACTION_interrupt = 2;
}

    /**
     * Both calls are empty and asBinder returns null, so this object has no binder to pass across
     * processes.
     */
    class NoOpImpl implements ListenableWorkerBinder {
    @Override
    public void startWork() {
    }

    @Override
    public void interrupt() {
    }

    @Override
    public final android.os.IBinder asBinder() {
        return null;
    }

}
}
