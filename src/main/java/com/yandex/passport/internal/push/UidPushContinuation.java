/*
 * Keeps the suspended state of StoriesContent.process: the collection being walked, its iterator,
 * the current uid and the picture payload. This lets the loop over uids continue after each
 * suspension.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.entities.Uid;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class UidPushContinuation extends ContinuationImpl {

    public final StoriesContent source;
    public Object lastValue;
    public Collection collection;
    public Iterator iterator;
    public int stateFlags;
    public PicturePayload picturePayload;
    public Uid uid;
    public StoriesContent owner;

    public UidPushContinuation(StoriesContent storiesContent, ContinuationImpl continuation) {
        super(continuation);
        this.source = storiesContent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // The sign bit marks that process is being resumed rather than started.
        this.stateFlags |= Integer.MIN_VALUE;
        // Both data arguments are null on resume. The loop position survives only in this object's
        // iterator and fields.
        return this.source.process(null, null, this);
    }
}
