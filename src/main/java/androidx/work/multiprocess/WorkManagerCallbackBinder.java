/*
 * Callback interface with two one-way calls, onResult and onProgress. Stub.asInterface turns a
 * received binder into an implementation, either the local object or a Proxy. Proxy writes each
 * call as a one-way transaction. On the receiving side, Stub.onTransact reads the transaction back
 * and invokes the matching method. The layouts pair up: onResult carries a byte array and
 * onProgress a string, in both directions.
 */
package androidx.work.multiprocess;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import d.e0_2;

@e0_2
public interface WorkManagerCallbackBinder extends IInterface {

    String DESCRIPTOR = "androidx$work$multiprocess$IWorkManagerImplCallback".replace('$', '.');

    void onResult();

    void onProgress();

    abstract class Stub extends Binder implements WorkManagerCallbackBinder {

    /**
     * A null binder gives null; a binder that reports a local WorkManagerCallbackBinder for this
     * descriptor is returned as is, with no proxy; any other binder is wrapped in a new Proxy that
     * forwards calls through it.
     */
    public static WorkManagerCallbackBinder asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        }
        String descriptor = DESCRIPTOR;
        IInterface iInterface = obj.queryLocalInterface(descriptor);
        if ((iInterface != null) && (iInterface instanceof WorkManagerCallbackBinder)) {
            return (WorkManagerCallbackBinder) iInterface;
        }
        WorkManagerCallbackBinder.Stub.Proxy proxy = new WorkManagerCallbackBinder.Stub.Proxy();
        proxy.remote = obj;
        return proxy;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code,  Parcel data,  Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        // Call transactions carry the interface token
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            // Proxy.send writes this same token first, so its transactions pass this check.
            data.enforceInterface(descriptor);
        }
        switch (code) {
            case TRANSACTION_onResult : {
                data.createByteArray();
                onResult();
                return true;
            }
            case TRANSACTION_onProgress : {
                data.readString();
                onProgress();
                return true;
            }
            case INTERFACE_TRANSACTION: {
                reply.writeString(descriptor);
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }

    public static class Proxy implements WorkManagerCallbackBinder {
    /**
     * Set by asInterface right after construction; asBinder and send both rely on it being filled
     * in.
     */
    public android.os.IBinder remote;

    @Override
    public final android.os.IBinder asBinder() {
        return remote;
    }

    @Override
    public void onResult() {
        send(TRANSACTION_onResult, true);
    }

    @Override
    public void onProgress() {
        send(TRANSACTION_onProgress, false);
    }

    /**
     * Writes the token and then a null byte array for onResult or a null string for onProgress, so
     * the receiver's createByteArray or readString finds the field it expects. FLAG_ONEWAY makes
     * transact return without waiting and with no reply parcel, and finally recycles the parcel on
     * every path, including a RemoteException.
     */
    private void send(int code, boolean byteArray) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (byteArray) {
                data.writeByteArray(null);
            } else {
                data.writeString(null);
            }
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // The callback is one-way; a remote that has gone away has nothing to receive.
        } finally {
            data.recycle();
        }
    }
}

    static final int TRANSACTION_onResult = 1;

    static final int TRANSACTION_onProgress = 2;
}

    class NoOpImpl implements WorkManagerCallbackBinder {
    @Override
    public final android.os.IBinder asBinder() {
        return null;
    }

    @Override
    public void onResult() {
    }

    @Override
    public void onProgress() {
    }
}
}
