package com.yandex.passport.internal.sloth.performers;

import com.yandex.passport.internal.util.ResultUtils;

public final class SmsReceiverCollector extends K9.j_2 implements S9.e_2 {
    public final SmsRetrieverPerformer owner;
    public final Mi.h_2 receiver;

    public SmsReceiverCollector(SmsRetrieverPerformer owner, Mi.h_2 receiver, I9.f_2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.receiver = receiver;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object coroutineScope) {
        return new SmsReceiverCollector(owner, receiver, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a fresh copy bound to the given continuation and runs it directly. It
        // returns Unit regardless of the outcome.
        SmsReceiverCollector smsReceiverCollector = (SmsReceiverCollector) g((I9.f_2) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        smsReceiverCollector.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        // A failed resume result is rethrown here, before the receiver is passed to the shared
        // lazy instance.
        ResultUtils.throwOnFailure(obj);
        ((l2.b_2) owner.receiverLazy.getValue()).c(receiver);
        return kotlin.Unit.INSTANCE;
    }
}
