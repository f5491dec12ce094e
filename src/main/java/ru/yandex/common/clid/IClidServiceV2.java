/*
 * Binder interface for a clid service with two calls: getItems, transaction 1, returns the
 * ClidItem list, and handleIntent, transaction 2, passes one Intent or null. Stub is the receiving
 * side: onTransact checks the descriptor, decodes the arguments, calls the implementation and
 * writes a no-exception reply. Proxy is the calling side; it writes the descriptor and arguments,
 * sends the transaction and reads the reply, or falls back to the default implementation when
 * transact returns false and one is set. Proxy writes and Stub reads each argument in the same
 * order, so a change on one side must be made on the other.
 */
package ru.yandex.common.clid;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IClidServiceV2 extends IInterface {
    abstract class Stub extends Binder implements IClidServiceV2 {
        static class Proxy implements IClidServiceV2 {
            /**
             * Read through Stub.getDefaultImpl; when set, it takes calls whose transact returns
             * false.
             */
            public static IClidServiceV2 sDefaultImpl;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            private IBinder remote;

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void handleIntent(Intent intent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("ru.yandex.common.clid.IClidServiceV2");
                    // Writes a presence flag before the Intent: 1 followed by the Intent's fields,
                    // or 0 for null, which onTransact reads back in the same order.
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 2 selects handleIntent on the remote side. The reply is checked only
                    // when the call was not given to a default implementation.
                    boolean _status = remote.transact(2, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().handleIntent(intent);
                    } else {
                        reply.readException();
                    }
                } finally {
                    // Both pooled parcels are recycled in finally, whichever branch ran or threw.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ClidItem> getItems() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<ClidItem> _result;
                try {
                    data.writeInterfaceToken("ru.yandex.common.clid.IClidServiceV2");
                    // Code 1 is getItems; on a false transact with a default implementation set,
                    // the call goes there and the reply is not read.
                    boolean _status = remote.transact(1, data, reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getItems();
                    }
                    reply.readException();
                    _result = reply.createTypedArrayList(ClidItem.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }
        }

        public Stub() {
            // Attaching the descriptor lets asInterface return this object directly to callers in
            // the same process.
            this.attachInterface(this, "ru.yandex.common.clid.IClidServiceV2");
        }

        public static IClidServiceV2 getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static IClidServiceV2 asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("ru.yandex.common.clid.IClidServiceV2");
                // A binder from this process is used as is; a remote one is wrapped in a Proxy.
                return iin != null && iin instanceof IClidServiceV2 ? (IClidServiceV2) iin : new Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
            // Answers the binder framework's descriptor query with this interface's name.
            case INTERFACE_TRANSACTION:
                reply.writeString("ru.yandex.common.clid.IClidServiceV2");
                return true;
            case 1:
                data.enforceInterface("ru.yandex.common.clid.IClidServiceV2");
                List<ClidItem> _result = this.getItems();
                reply.writeNoException();
                reply.writeTypedList(_result);
                return true;
            case 2:
                data.enforceInterface("ru.yandex.common.clid.IClidServiceV2");
                Intent _arg0;
                // Mirrors the Proxy's flag: 0 produces a null Intent, and any other value is
                // followed by the Intent's fields.
                if (data.readInt() != 0) {
                    _arg0 = Intent.CREATOR.createFromParcel(data);
                } else {
                    _arg0 = null;
                }

                this.handleIntent(_arg0);
                // handleIntent returns nothing, so the reply carries only the no-exception header
                // that the Proxy's readException checks.
                reply.writeNoException();
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
            }
        }
    }

    void handleIntent(Intent intent) throws RemoteException;
    List<ClidItem> getItems() throws RemoteException;
}
