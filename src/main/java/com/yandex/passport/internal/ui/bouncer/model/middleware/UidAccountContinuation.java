/*
 * Lets MasterAccountMiddleware.requestSlothAuth pause and resume. A uid, two Parcelable values and
 * one other value are saved across the pause, and label holds the step index. invokeSuspend puts
 * the resume value in input, sets the sign bit of label and calls requestSlothAuth again with null
 * arguments and this frame.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import android.os.Parcelable;

import com.yandex.passport.internal.entities.Uid;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UidAccountContinuation extends ContinuationImpl {
    public Object savedValue;
    public Parcelable savedParcelableOne;
    public Parcelable savedParcelableTwo;
    public Uid savedUid;
    public final MasterAccountMiddleware source;
    public int label;
    public Object input;

    public UidAccountContinuation(MasterAccountMiddleware masterAccountMiddleware, ContinuationImpl continuation) {
        super(continuation);
        this.source = masterAccountMiddleware;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.requestSlothAuth(null, null, null, this);
    }
}
