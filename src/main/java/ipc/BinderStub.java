/*
 * A base Binder that registers itself as the local interface for a descriptor. It checks the
 * descriptor on incoming user calls and routes each code to handleTransaction, which subclasses
 * override.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import binder.support.ParcelCompat;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        // Lets queryLocalInterface with this descriptor return this object within the same
        // process.
        attachInterface(this, descriptor);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The default handles nothing. Returning false tells Binder that the code is unknown.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself
        if (code > 16777215) {
            // If the system handler does not accept the code, it still falls through to
            // handleTransaction, and no descriptor check is made.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User codes go through ParcelCompat.enforceInterface with this stub's descriptor
            // before the subclass reads data.
            ParcelCompat.enforceInterface(data, getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
    }
}
