/*
 * Describes a GetTrackPayload call. The constructor builds a Uid from the "environment" int and
 * the "passport-uid" long in a Bundle, and reads a process tag under MethodParamKey.processTag.
 * getParameters returns the Uid parameter first and the tag second, and getHandler returns
 * BundleKeyWithFlags.trackPayload.
 */
package com.yandex.passport.internal.methods;

import kotlin.collections.CollectionsKt;
import android.os.Bundle;


import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsKey;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class GetTrackPayloadMethod extends MethodBase {
    public final UidParamValue uidParam;
    public final StashCellRequest analyticsParam;
    public final List params;
    public final BundleKeyWithFlags resultType;

    public GetTrackPayloadMethod(Bundle bundle) {
        super(MethodName.GetTrackPayload);

        // Bundle.getInt and Bundle.getLong return 0 for a missing key, so an absent key produces a
        // Uid built from zero rather than an error at this point.
        Uid uid = EnumLabels.createUid(Uid.Companion,
                Environment.from(bundle.getInt("environment")),
                bundle.getLong("passport-uid"));

        AnalyticsKey trackIdParam = MethodParamKey.processTag;
        String processTag = trackIdParam.read(bundle);

        this.uidParam = new UidParamValue(uid);
        this.analyticsParam = new StashCellRequest(trackIdParam, processTag);

        this.params = CollectionsKt.listOf(new ParamMethod[]{
                this.uidParam,
                this.analyticsParam
        });
        this.resultType = BundleKeyWithFlags.trackPayload;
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
