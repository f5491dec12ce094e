package auth;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a binder interface: keeps the remote binder, the interface descriptor and the
 * transaction code that calls through this proxy use.
 */
public class BaseBinderProxy implements IInterface {
    protected final IBinder remote;
    protected final String descriptor;
    protected final int code;

    public BaseBinderProxy(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
