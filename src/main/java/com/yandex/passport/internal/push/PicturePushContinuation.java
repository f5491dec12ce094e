/*
 * Keeps the suspended state of PushService.handlePicturePush: the service, the picture payload and
 * the resolved account. When resumed, it re-enters that static method with itself.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.ModernAccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PicturePushContinuation extends ContinuationImpl {

    public final PushService service;
    public PushService serviceRef;
    public PicturePayload picturePayload;
    public Object lastValue;
    public ModernAccount modernAccount;
    public int stateFlags;

    public PicturePushContinuation(PushService pushService, ContinuationImpl continuation) {
        super(continuation);
        this.service = pushService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Sets the sign bit to mark a resumption.
        this.stateFlags |= Integer.MIN_VALUE;
        // The payload argument is null on resume. The payload is kept in this object's fields.
        return PushService.handlePicturePush(this.service, null, this);
    }
}
