/*
 * Applies the overrides from an UpdateableProperties parameter to the two MutableStateFlows held
 * in FlowPair. A non-null URL override is published to stateFlow and a non-null locations map to
 * errorFlow; a null leaves that flow's current value as it is. The call returns Unit, or a Failure
 * if anything throws, and a failure is also logged when the logger is enabled.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.methods.UpdatePropertiesMethod;
import com.yandex.passport.internal.network.UrlOverride;
import com.yandex.passport.internal.properties.FlowPair;
import com.yandex.passport.internal.properties.UpdateableProperties;

import java.util.LinkedHashMap;

public final class UpdatePropertiesPerformer implements Performer {

    public final FlowPair flowPair;

    public UpdatePropertiesPerformer(FlowPair flowPair) {
        this.flowPair = flowPair;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final UpdatePropertiesMethod updatePropertiesMethod = (UpdatePropertiesMethod) methodBase;
        Object Default2;

        try {

            final FlowPair pair = flowPair;
            final UpdateableProperties updateableProperties = (UpdateableProperties) updatePropertiesMethod.propertiesParameter.value;

            final UrlOverride locationsUrlOverride = updateableProperties.getUrlOverride();
            if (locationsUrlOverride != null) {

                final kotlinx.coroutines.flow.MutableStateFlow stateFlow = pair.stateFlow;

                // Setting a MutableStateFlow value makes it visible to its collectors; a value
                // equal to the current one emits nothing new, because StateFlow conflates equal
                // values.
                stateFlow.setValue(locationsUrlOverride);
            }

            final LinkedHashMap overrides = updateableProperties.getLocationsUrlOverride();
            if (overrides != null) {

                final kotlinx.coroutines.flow.MutableStateFlow errorFlow = pair.errorFlow;

                errorFlow.setValue(overrides);

            }

            Default2 = kotlin.Unit.INSTANCE;
        }
        catch (final Throwable e3) {
            Default2 = new kotlin.Result.Failure(e3);
        }
        // Only the failure case is logged, and the Failure is still returned to the caller.
        final Throwable e4 = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(Default2);
        if (e4 != null) {
            final Throwable tr = e4;
            final boolean enabled2 = PassportLogger.logger.isEnabled();
            if (enabled2) {
                PassportLogger.logWithDefaultTag(null, 2, 8, "onFailure " + tr);
            }
        }
        return Default2;
    }
}
