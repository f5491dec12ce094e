/*
 * Builds the MethodName.UpdateProperties request by reading UpdateableProperties under
 * MethodDescriptors.updatePropertiesKey and passing them on, bound to that key, as the single
 * parameter. The handler is EmptyParam.INSTANCE, so parseResult yields either a failure from the
 * reply's "exception" entry or whatever EmptyParam reads.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.properties.UpdateableProperties;

import java.util.Collections;
import java.util.List;

public final class UpdatePropertiesMethod extends MethodBase {
    public final StashValueMethod2 propertiesParameter;
    public final List parameters;
    public final EmptyParam handler;

    /**
     * Reads the UpdateableProperties, so a missing value throws IllegalStateException and no
     * method object is built.
     */
    public UpdatePropertiesMethod(Bundle bundle) {
        super(MethodName.UpdateProperties);
        BundleKey descriptor = MethodDescriptors.updatePropertiesKey;
        UpdateableProperties payload = (UpdateableProperties) descriptor.getParcelableOrThrow(bundle);
        StashValueMethod2 stashValue = new StashValueMethod2(descriptor, payload);

        propertiesParameter = stashValue;
        // The list is immutable and holds exactly this one parameter.
        parameters = Collections.singletonList(propertiesParameter);
        handler = EmptyParam.INSTANCE;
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
