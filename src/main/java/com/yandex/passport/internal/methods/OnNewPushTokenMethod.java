/*
 * Describes an OnNewPushToken call. The constructor reads a PushPlatform through
 * PushPlatformKeyRequest.DESCRIPTOR and a token string through ParamKey.TOKEN_VALUE from a Bundle,
 * and wraps each one with its key. getParameters returns the platform first and the token second,
 * and getHandler returns EmptyParam.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;


import com.yandex.passport.api.PushPlatform;
import com.yandex.passport.internal.analytics.AnalyticsKey;

import java.util.List;

public final class OnNewPushTokenMethod extends MethodBase {
    public final StashCellRequest pushPlatformParam;
    public final StashValueMethod2 tokenParam;
    /** The same two params under the names the push token performer reads them by. */
    public final StashCellRequest platformArgument;
    public final StashValueMethod2 tokenArgument;
    public final List params;
    public final EmptyParam resultType;

    public OnNewPushTokenMethod(Bundle bundle) {
        super(MethodName.OnNewPushToken);

        EnumParamKey descriptor = PushPlatformKeyRequest.DESCRIPTOR;
        // The descriptor's read result is cast to PushPlatform, so a value of another type fails
        // here with a ClassCastException.
        PushPlatform pushPlatform = (PushPlatform) descriptor.read(bundle);

        AnalyticsKey tokenValue = ParamKey.TOKEN_VALUE;
        String tokenString = tokenValue.read(bundle);

        this.pushPlatformParam = new StashCellRequest(descriptor, pushPlatform);
        this.tokenParam = new StashValueMethod2(tokenValue, tokenString);
        // These are aliases, not copies: each pair of fields refers to the same parameter object.
        this.platformArgument = this.pushPlatformParam;
        this.tokenArgument = this.tokenParam;

        this.params = CollectionsKt.listOf(new ParamMethod[]{
                this.pushPlatformParam,
                this.tokenParam
        });
        this.resultType = EmptyParam.INSTANCE;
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
