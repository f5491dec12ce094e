// Stand-in: play-services cloud messaging's messenger wrapper (shrunk and not public in the library); holds the binder's IMessengerCompat proxy.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;

public final class MessengerCompat {
    private final IMessengerCompat messenger;

    public MessengerCompat(IBinder binder) {
        this.messenger = new IMessengerCompat.Proxy(binder);
    }

    public void send(Message message) throws RemoteException {
        messenger.send(message);
    }
}
