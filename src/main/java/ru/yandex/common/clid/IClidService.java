/*
 * Binder interface for a clid service with one call, getItems, which returns a list of ClidItem
 * objects. Stub is the receiving side: a local implementation extends it, and onTransact decodes
 * transaction 1 into getItems and writes the list back. Proxy is the calling side for a binder in
 * another process; it writes the interface descriptor, sends transaction 1 and reads the list with
 * ClidItem.CREATOR. asInterface picks between them.
 */
package ru.yandex.common.clid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IClidService extends IInterface {
    abstract class Stub extends Binder implements IClidService {
        static class Proxy implements IClidService {
            /**
             * Read through Stub.getDefaultImpl; when set, it serves calls whose transact returns
             * false.
             */
            public static IClidService sDefaultImpl;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            private IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public List<ClidItem> getItems() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<ClidItem> _result;
                try {
                    data.writeInterfaceToken("ru.yandex.common.clid.IClidService");
                    // Code 1 must match the case in onTransact. A false result with a default
                    // implementation set sends the call there; otherwise the reply is read as
                    // usual.
                    boolean _status = this.remote.transact(1, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getItems();
                    }
                    // Rethrows an exception written by the remote side before any result is read.
                    reply.readException();
                    _result = reply.createTypedArrayList(ClidItem.CREATOR);
                } finally {
                    // Both parcels come from a pool and go back in finally, also when
                    // readException or transact throws.
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }

        public Stub() {
            // Attaching the descriptor lets queryLocalInterface find this object, so callers in
            // the same process skip the Proxy.
            this.attachInterface(this, "ru.yandex.common.clid.IClidService");
        }

        public static IClidService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        public static IClidService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("ru.yandex.common.clid.IClidService");
                // Returns the local object directly when the binder lives in this process;
                // otherwise it wraps the binder in a Proxy that marshals each call.
                return iin != null && iin instanceof IClidService ? (IClidService) iin : new Stub.Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
            case 1598968902:
                reply.writeString("ru.yandex.common.clid.IClidService");
                return true;
            case 1:
                // Rejects a parcel whose descriptor does not match, before calling the
                // implementation.
                data.enforceInterface("ru.yandex.common.clid.IClidService");
                List<ClidItem> _result = this.getItems();
                reply.writeNoException();
                reply.writeTypedList(_result);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    List<ClidItem> getItems() throws RemoteException;
}
