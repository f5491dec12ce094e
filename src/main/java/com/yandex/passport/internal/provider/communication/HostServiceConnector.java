/*
 * Binds from the stored Context to HostCommunicationService, with the inherited connection object
 * as the callback and the inherited messengerDeferred field as the guard against binding twice.
 */
package com.yandex.passport.internal.provider.communication;

import android.content.Context;
import android.content.Intent;

import coroutines2.CoroutineLauncher;

import messaging.HostCommand2;

public final class HostServiceConnector extends HostCommand2 {

    public final Context context;

    public HostServiceConnector(Context context, BundleMessageParser bundleMessageParser) {
        super(bundleMessageParser);
        this.context = context;
    }

    /** Starts binding to the host service unless a connection is already pending or established. */
    @Override
    public final boolean connect() {
        if (((ga.r_2) this.messengerDeferred) != null) {
            return false;
        }
        // The field is set before bindService, so a second connect made before the callback
        // arrives returns false instead of binding again.
        this.messengerDeferred = z_2.a();
        int serviceCode = HostCommunicationService.serviceCode;
        Context context = this.context;
        // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if needed.
        context.bindService(new Intent(context, HostCommunicationService.class), (HostServiceConnection) this.connection, 1);
        return true;
    }
}
