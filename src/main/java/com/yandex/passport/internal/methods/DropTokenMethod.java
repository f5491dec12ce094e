/*
 * Wraps a ClientToken that the caller has already built, not Bundle data, as the sole parameter of
 * the DropToken call. The token is keyed by MethodDescriptors.CLIENT_TOKEN, and getHandler returns
 * the shared EmptyParam instance.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.ClientToken;

import java.util.Collections;
import java.util.List;

public final class DropTokenMethod extends MethodBase {
    public final List arguments;
    public final StashCellRequest tokenArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;

    public DropTokenMethod(ClientToken token) {
        super(MethodName.DropToken);
        StashCellRequest request = new StashCellRequest(MethodDescriptors.CLIENT_TOKEN, token);
        this.tokenArgument = request;
        // Collections.singletonList gives an immutable one-element list, so callers of
        // getParameters cannot add or remove arguments.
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
