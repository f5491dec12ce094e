/*
 * Builds the MethodName.GetCodeByCookie request. A Cookie that must be present under
 * MethodDescriptors.cookieKey becomes the only parameter, and MethodDescriptors.codeHandler reads
 * the reply; ChildCodeMethod uses the same handler.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.Cookie;

import java.util.Collections;
import java.util.List;

public final class CodeByCookieMethod extends MethodBase {
    public final StashCellRequest cookieParameter;
    public final List parameters;
    public final MethodDescriptors handler;

    public CodeByCookieMethod(Bundle bundle) {
        super(MethodName.GetCodeByCookie);
        // A missing cookie makes getParcelableOrThrow throw IllegalStateException before any field
        // is set.
        Cookie cookie = (Cookie) MethodDescriptors.cookieKey.getParcelableOrThrow(bundle);
        StashCellRequest cookieParameter = new StashCellRequest(cookie);

        this.cookieParameter = cookieParameter;
        this.parameters = Collections.singletonList(cookieParameter);
        this.handler = MethodDescriptors.codeHandler;
    }

    @Override
    public List getParameters() {
        return parameters;
    }

    @Override
    public MethodHandler getHandler() {
        return handler;
    }
}
