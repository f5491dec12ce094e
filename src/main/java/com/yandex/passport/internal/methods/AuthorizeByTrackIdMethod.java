/*
 * Describes an AuthorizeByTrackId call. The constructor reads a TrackId parcelable from a Bundle
 * under MethodDescriptors.TRACK_ID and wraps it, together with that key, as the only parameter.
 * The result handler is PASSPORT_ACCOUNT.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.TrackId;

import java.util.Collections;
import java.util.List;

public final class AuthorizeByTrackIdMethod extends MethodBase {
    public final StashValueMethod2 trackIdParam;
    public final List params;
    public final AutoLoginKey2 resultType;

    public AuthorizeByTrackIdMethod(Bundle bundle) {
        super(MethodName.AuthorizeByTrackId);

        BundleKey trackIdKey = MethodDescriptors.TRACK_ID;
        TrackId trackId = (TrackId) trackIdKey.getParcelableOrThrow(bundle);

        this.trackIdParam = new StashValueMethod2(trackIdKey, trackId);
        // singletonList gives an immutable one-element list, so the parameter list cannot grow
        // later.
        this.params = Collections.singletonList(this.trackIdParam);
        this.resultType = AutoLoginKey2.PASSPORT_ACCOUNT;
    }

    @Override
    public final List getParameters() {
        return this.params;
    }

    @Override
    public final MethodHandler getHandler() {
        return this.resultType;
    }
}
