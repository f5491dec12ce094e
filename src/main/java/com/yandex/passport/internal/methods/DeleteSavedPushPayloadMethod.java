/*
 * Reads a push id from a Bundle through ParamKey.PUSH_ID and sends it as the only parameter of the
 * DeleteSavedPushPayload call. The reply is handled by the shared
 * MethodResult.savedPushPayloadRemoved instance.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.analytics.AnalyticsKey;

import java.util.Collections;
import java.util.List;

public final class DeleteSavedPushPayloadMethod extends MethodBase {
    public final List arguments;
    public final StashCellRequest payloadArgument;
    public final MethodResult responseType;

    public DeleteSavedPushPayloadMethod(Bundle bundle) {
        super(MethodName.DeleteSavedPushPayload);
        AnalyticsKey paramKey = ParamKey.PUSH_ID;
        String pushId = paramKey.read(bundle);
        // The request stores the same key object that read the id, so the parameter keeps both the
        // key and its value.
        StashCellRequest request = new StashCellRequest(paramKey, pushId);
        this.payloadArgument = request;
        this.arguments = Collections.singletonList(request);
        this.responseType = MethodResult.savedPushPayloadRemoved;
    }

    @Override // com.yandex.passport.internal.methods.MethodBase
    public List getParameters() {
        return this.arguments;
    }

    @Override // com.yandex.passport.internal.methods.MethodBase
    public MethodHandler getHandler() {
        return this.responseType;
    }
}
