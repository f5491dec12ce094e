/*
 * Builds the MethodName.GetAuthorizationUrl request. AuthorizationUrlProperties must be present
 * under MethodDescriptors.authorizationUrlKey and become the single parameter. The reply is read
 * through MethodParamKey.url, so the result is whatever that key reads from the reply bundle.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.properties.AuthorizationUrlProperties;

import java.util.Collections;
import java.util.List;

public final class AuthorizationUrlMethod extends MethodBase {
    public final AuthorizationUrlParameter authorizationUrlParameter;
    public final List parameters;
    public final MethodParamKey handler;

    public AuthorizationUrlMethod(Bundle bundle) {
        super(MethodName.GetAuthorizationUrl);
        AuthorizationUrlParameter authorizationUrlParameter;
        BundleKey descriptor = MethodDescriptors.authorizationUrlKey;
        // getParcelableOrThrow throws IllegalStateException when the properties are absent, so the
        // constructor never finishes without them.
        AuthorizationUrlProperties properties = (AuthorizationUrlProperties) descriptor.getParcelableOrThrow(bundle);
        authorizationUrlParameter = new AuthorizationUrlParameter(descriptor, properties);

        this.authorizationUrlParameter = authorizationUrlParameter;
        this.parameters = Collections.singletonList(authorizationUrlParameter);
        this.handler = MethodParamKey.url;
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
