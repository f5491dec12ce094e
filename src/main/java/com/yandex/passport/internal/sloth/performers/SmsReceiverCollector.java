/*
 * Coroutine body that unregisters an SMS BroadcastReceiver from the owner's LocalBroadcastManager.
 * create builds a fresh copy bound to the same owner and receiver, and invoke runs that copy at
 * once and returns Unit.
 */
package com.yandex.passport.internal.sloth.performers;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.yandex.passport.internal.util.ResultUtils;

public final class SmsReceiverCollector extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SmsRetrieverPerformer owner;
    public final android.content.BroadcastReceiver receiver;

    public SmsReceiverCollector(SmsRetrieverPerformer owner, android.content.BroadcastReceiver receiver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object coroutineScope) {
        return new SmsReceiverCollector(owner, receiver, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SmsReceiverCollector smsReceiverCollector = (SmsReceiverCollector) create((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke discards the return value of invokeSuspend and always returns Unit, since the
        // body has no suspension point.
        smsReceiverCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure runs first; if it throws, unregisterReceiver is skipped and the receiver
        // stays registered.
        ResultUtils.throwOnFailure(obj);
        ((LocalBroadcastManager) owner.receiverLazy.getValue()).unregisterReceiver(receiver);
        // receiverLazy is the same Lazy that SmsRetrieverPerformer registers through, so
        // unregistering reaches the same LocalBroadcastManager instance.
        return kotlin.Unit.INSTANCE;
    }
}
