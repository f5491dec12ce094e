/*
 * Describes an OnPushMessageReceived call. The constructor reads a "from" value under
 * MethodParamKey.fromValueKey from the original Bundle and runs the whole Bundle through
 * FilterHandler.FILTER_PARAM. getParameters returns the "from" value first and the filtered Bundle
 * second, and getHandler returns BundleKeyWithFlags.pushDataKey.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;


import com.yandex.passport.internal.analytics.AnalyticsKey;

import java.util.List;

public final class OnPushMessageReceivedMethod extends MethodBase {
    public final StashCellRequest stashCell;
    public final List params;
    public final BundleKeyWithFlags resultType;

    public OnPushMessageReceivedMethod(Bundle bundle) {
        super(MethodName.OnPushMessageReceived);

        AnalyticsKey fromValueKey = MethodParamKey.fromValueKey;
        // The value is read before filtering, so it comes from the unfiltered bundle.
        String fromValue = fromValueKey.read(bundle);

        FilterHandler filterParam = FilterHandler.FILTER_PARAM;
        Bundle filteredBundle = filterParam.filter(bundle);

        // This parameter is kept only in the list and has no field, so getParameters is the only
        // way to reach it.
        ObjectParamMethod stashCell1 = new ObjectParamMethod(fromValueKey, fromValue);
        this.stashCell = new StashCellRequest(filterParam, filteredBundle);

        this.params = CollectionsKt.listOf(new ParamMethod[]{
                stashCell1,
                this.stashCell
        });
        this.resultType = BundleKeyWithFlags.pushDataKey;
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
