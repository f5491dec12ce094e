/*
 * Builds the MethodName.GetAnonymizedUserInfo request. TurboAppAuthProperties are read from the
 * bundle under MethodDescriptors.turboAppAuthKey and bound to that same key in a
 * StashValueMethod2, which is the only entry in the parameter list.
 * MethodDescriptors.anonymizedUserInfoHandler reads the reply.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.properties.TurboAppAuthProperties;

import java.util.Collections;
import java.util.List;

public final class AnonymizedUserInfoMethod extends MethodBase {
    public final StashValueMethod2 propertiesParameter;
    public final List parameters;
    public final MethodDescriptors handler;

    /**
     * The TurboAppAuthProperties under turboAppAuthKey must be present. getParcelableOrThrow
     * throws otherwise.
     */
    public AnonymizedUserInfoMethod(Bundle bundle) {
        super(MethodName.GetAnonymizedUserInfo);
        StashValueMethod2 propertiesParameter;
        BundleKey descriptor = MethodDescriptors.turboAppAuthKey;
        TurboAppAuthProperties properties = (TurboAppAuthProperties) descriptor.getParcelableOrThrow(bundle);
        // The same descriptor both reads the value and travels with it, so the parameter stays
        // tied to the key it was read from.
        propertiesParameter = new StashValueMethod2(descriptor, properties);

        this.propertiesParameter = propertiesParameter;
        this.parameters = Collections.singletonList(propertiesParameter);
        this.handler = MethodDescriptors.anonymizedUserInfoHandler;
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
