/*
 * Links the Android service-binding callbacks to the client's messengerDeferred field: a bind
 * hands over a Messenger, and a disconnect signals the field and clears it.
 */
package com.yandex.passport.internal.provider.communication;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

import coroutines2.l0_2;

import messaging.HostCommand2;

public final class HostServiceConnection implements ServiceConnection {

    public final HostCommand2 client;

    public HostServiceConnection(HostCommand2 client) {
        this.client = client;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // This is null when no connect is pending, and then the new binder is not used.
        l0_2 messengerDeferred = (ga.r_2) this.client.messengerDeferred;
        if (messengerDeferred != null) {
            messengerDeferred.Z(new Messenger(service));
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        HostCommand2 client = this.client;
        l0_2 messengerDeferred = (ga.r_2) client.messengerDeferred;
        if (messengerDeferred != null) {
            messengerDeferred.c(null);
        }
        // Clearing the field lets HostServiceConnector.connect, which refuses to bind while the
        // field is non-null, start a fresh bind later.
        client.messengerDeferred = null;
    }
}
