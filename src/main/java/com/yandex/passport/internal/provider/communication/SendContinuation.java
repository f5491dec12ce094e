/*
 * Resumes HostCommand2.send for the client given at construction: invokeSuspend stores the result,
 * sets the sign bit of label with Integer.MIN_VALUE, and calls send again with a null argument and
 * this object as the continuation.
 */
package com.yandex.passport.internal.provider.communication;

import android.os.Message;

import messaging.HostCommand2;

public final class SendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public HostCommand2 savedClient;

    public Message message;

    public Object result;

    public int label;

    public final HostCommand2 client;

    public SendContinuation(HostCommand2 client, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HostCommand2.send(this.client, null, this);
    }
}
