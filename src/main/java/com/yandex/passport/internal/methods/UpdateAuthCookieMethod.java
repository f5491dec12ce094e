/*
 * Builds the UpdateAuthCookie call from a Bundle that holds an account and a host string. The host
 * is read through MethodParamKey.host and sent after the uid as a second parameter. The shared
 * EmptyParam instance handles the reply.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsKey;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class UpdateAuthCookieMethod extends MethodBase {
    public final List arguments;
    public final StashCellRequest cookieArgument;
    public final EmptyParam responseType = EmptyParam.INSTANCE;
    public final UidParamValue uidArgument;

    public UpdateAuthCookieMethod(Bundle bundle) {
        super(MethodName.UpdateAuthCookie);
        // Missing environment or uid keys fall back to 0 through getInt and getLong.
        Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        AnalyticsKey analyticsKey = MethodParamKey.host;
        String host = analyticsKey.read(bundle);
        UidParamValue uidParam = new UidParamValue(uid);
        this.uidArgument = uidParam;
        // cookieArgument holds the host string, not a cookie value, paired with the same key that
        // read it.
        StashCellRequest cookieRequest = new StashCellRequest(analyticsKey, host);
        this.cookieArgument = cookieRequest;
        this.arguments = kotlin.collections.ArraysKt.asList(new ParamMethod[]{uidParam, cookieRequest});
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
