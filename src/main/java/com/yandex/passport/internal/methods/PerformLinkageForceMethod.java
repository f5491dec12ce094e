/*
 * Parses a linkage pair out of the Bundle with FilterHandler.parseLinkage. It wraps that pair,
 * together with FilterHandler.LINKAGE, as the single parameter of the PerformLinkageForce call.
 * getHandler returns the shared EmptyParam instance.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

public final class PerformLinkageForceMethod extends MethodBase {
    public final List arguments;
    public final ObjectParamMethodS linkageArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;

    public PerformLinkageForceMethod(Bundle bundle) {
        super(MethodName.PerformLinkageForce);
        FilterHandler handler = FilterHandler.LINKAGE;
        // This constructor runs no checks of its own, so any failure or default for missing Bundle
        // data comes from parseLinkage.
        kotlin.Pair linkage = FilterHandler.parseLinkage(bundle);
        ObjectParamMethodS pair = new ObjectParamMethodS(handler, linkage);
        this.linkageArgument = pair;
        this.arguments = Collections.singletonList(pair);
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
