/*
 * Final binder proxy that hands its binder, interface descriptor and call code unchanged to its
 * base class.
 */
package app.bridge;

import android.os.IBinder;

import auth.BaseBinderProxy;

public final class BinderProxy extends BaseBinderProxy
{
    public BinderProxy(IBinder binder, String descriptor, int code)
    {
        super(binder, descriptor, code);
    }
}
