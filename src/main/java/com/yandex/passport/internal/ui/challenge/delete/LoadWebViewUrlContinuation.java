/*
 * Holds DeleteWebUrlFactory.loadWebViewUrl across suspensions. The Uri.Builder, UrlCompanion, base
 * URL, Uid and a further value are kept as fields, so building the URL can go on after a pause.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import android.net.Uri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yandex.passport.common.url.UrlCompanion;
import com.yandex.passport.internal.entities.Uid;

public final class LoadWebViewUrlContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public Uri.Builder builder;

    public UrlCompanion companion;

    public String baseUrl;

    public Uid uid;

    public Object value;

    public final DeleteWebUrlFactory owner;

    public LoadWebViewUrlContinuation(DeleteWebUrlFactory owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null and 0L for the regular arguments, and the saved fields carry the state.
        return this.owner.loadWebViewUrl(null, 0L, this);
    }
}
