/*
 * Reads a list of platforms from the Bundle through FilterHandler.PLATFORMS. It passes the list,
 * keyed by that same handler, as the only parameter of the ProvidePushProviderSupportedPlatforms
 * call, with the shared EmptyParam instance as handler.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class ProvidePushProviderSupportedPlatformsMethod extends MethodBase {
    public final List arguments;
    public final StashCellRequest platformsArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;

    public ProvidePushProviderSupportedPlatformsMethod(Bundle bundle) {
        super(MethodName.ProvidePushProviderSupportedPlatforms);
        FilterHandler handler = FilterHandler.PLATFORMS;
        // parsePlatforms is called on the PLATFORMS instance, and that same instance becomes the
        // request's key, so parsing and keying cannot drift apart.
        List platforms = handler.parsePlatforms(bundle);
        StashCellRequest request = new StashCellRequest(handler, platforms);
        this.platformsArgument = request;
        this.arguments = Collections.singletonList(request);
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
