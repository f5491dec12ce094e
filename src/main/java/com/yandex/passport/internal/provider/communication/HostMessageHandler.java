/*
 * Receives Messages on the Looper given at construction and converts each one with the client's
 * parser.
 */
package com.yandex.passport.internal.provider.communication;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import messaging.HostCommand2;

public final class HostMessageHandler extends Handler {

    public final ga.l_2 continuation;

    public final HostCommand2 client;

    public HostMessageHandler(ga.l_2 continuation, HostCommand2 client, Looper looper) {
        super(looper);
        this.continuation = continuation;
        this.client = client;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // The client's parser field is cast to MessageParser, so a parser of another type throws
        // ClassCastException; a null parse result is still passed on to e of the continuation
        // field.
        Object parsed = ((MessageParser) this.client.parser).parse(message);
        ga.l_2 continuation = this.continuation;
        continuation.e(parsed);
    }
}
