/*
 * Binder interface for ten WorkManager operations, enqueue through pruneWork, numbered by
 * transaction codes 1 to 10. Stub.onTransact checks the interface token on call codes and reads
 * the fields that each code's layout requires, in a fixed order. It turns the trailing binder into
 * a callback with WorkManagerCallbackBinder.Stub.asInterface, then calls the matching
 * parameterless method. NoOpImpl implements every operation as an empty method and has no binder.
 */
package androidx.work.multiprocess;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.e0_2;

@e0_2
public interface WorkManagerBinder extends IInterface {

    /**
     * The '$' separators are replaced by dots; this string must equal the token the calling side
     * writes, or enforceInterface rejects the parcel.
     */
    String DESCRIPTOR = "androidx$work$multiprocess$IWorkManagerImpl".replace('$', '.');

    void enqueue();

    void enqueueUniqueWork();

    void getWorkInfos();

    void cancelUniqueWork();

    void cancelWorkByTag();

    void cancelWorkById();

    void cancelAll();

    void getWorkInfosByTag();

    void getWorkStatuses();

    void pruneWork();

    abstract class Stub extends Binder implements WorkManagerBinder {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code,  Parcel data,  Parcel reply, int flags) throws RemoteException {
        // Every case returns true once its method has run, and only the descriptor query writes
        // anything to reply.
        String descriptor = DESCRIPTOR;
        // Call transactions carry the interface token
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case TRANSACTION_enqueue : {
                // Code 1 layout is a byte array, then the callback binder; reads must follow the
                // caller's write order or each later field would be read from the wrong position.
                data.createByteArray();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                enqueue();
                return true;
            }
            case TRANSACTION_enqueueUniqueWork : {
                // Code 2 is the only layout with three fields: a string, a byte array, then the
                // callback binder.
                data.readString();
                data.createByteArray();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                enqueueUniqueWork();
                return true;
            }
            case TRANSACTION_getWorkInfos : {
                // Code 3 uses the same byte array plus binder layout as code 1.
                data.createByteArray();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                getWorkInfos();
                return true;
            }
            case TRANSACTION_cancelUniqueWork : {
                // Codes 4, 5 and 6 share one layout: a single string followed by the callback
                // binder.
                data.readString();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                cancelUniqueWork();
                return true;
            }
            case TRANSACTION_cancelWorkByTag : {
                data.readString();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                cancelWorkByTag();
                return true;
            }
            case TRANSACTION_cancelWorkById : {
                data.readString();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                cancelWorkById();
                return true;
            }
            case TRANSACTION_cancelAll : {
                // cancelAll carries nothing but the callback binder, so no read precedes it.
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                cancelAll();
                return true;
            }
            case TRANSACTION_getWorkInfosByTag : {
                // Codes 8, 9 and 10 again use the byte array plus binder layout of codes 1 and 3.
                data.createByteArray();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                getWorkInfosByTag();
                return true;
            }
            case TRANSACTION_getWorkStatuses : {
                data.createByteArray();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                getWorkStatuses();
                return true;
            }
            case TRANSACTION_pruneWork : {
                data.createByteArray();
                androidx.work.multiprocess.WorkManagerCallbackBinder.Stub.asInterface(data.readStrongBinder());
                pruneWork();
                return true;
            }
            // This code lies outside the call range checked above, so the descriptor is returned
            // without a token check.
            case INTERFACE_TRANSACTION: {
                reply.writeString(descriptor);
                return true;
            }
        }
        // Any other code goes to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    public static class Proxy implements WorkManagerBinder {
        @Override
        public final android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void enqueue() {
        }

        @Override
        public void enqueueUniqueWork() {
        }

        @Override
        public void getWorkInfos() {
        }

        @Override
        public void cancelUniqueWork() {
        }

        @Override
        public void cancelWorkByTag() {
        }

        @Override
        public void cancelWorkById() {
        }

        @Override
        public void cancelAll() {
        }

        @Override
        public void getWorkInfosByTag() {
        }

        @Override
        public void getWorkStatuses() {
        }

        @Override
        public void pruneWork() {
        }
    }

    /**
     * These values must match the codes the calling side sends; swapping two would run one
     * operation's method on the other operation's parcel layout.
     */
    static final int TRANSACTION_enqueue = 1;

    static final int TRANSACTION_enqueueUniqueWork = 2;

    static final int TRANSACTION_getWorkInfos = 3;

    static final int TRANSACTION_cancelUniqueWork = 4;

    static final int TRANSACTION_cancelWorkByTag = 5;

    static final int TRANSACTION_cancelWorkById = 6;

    static final int TRANSACTION_cancelAll = 7;

    static final int TRANSACTION_getWorkInfosByTag = 8;

    static final int TRANSACTION_getWorkStatuses = 9;

    static final int TRANSACTION_pruneWork = 10;
}

    /**
     * Every operation is an empty method and asBinder returns null, so nothing happens on any call
     * and there is no binder to send.
     */
    class NoOpImpl implements WorkManagerBinder {
    @Override
    public final android.os.IBinder asBinder() {
        return null;
    }

    @Override
    public void enqueue() {
    }

    @Override
    public void enqueueUniqueWork() {
    }

    @Override
    public void getWorkInfos() {
    }

    @Override
    public void cancelUniqueWork() {
    }

    @Override
    public void cancelWorkByTag() {
    }

    @Override
    public void cancelWorkById() {
    }

    @Override
    public void cancelAll() {
    }

    @Override
    public void getWorkInfosByTag() {
    }

    @Override
    public void getWorkStatuses() {
    }

    @Override
    public void pruneWork() {
    }


}
}
