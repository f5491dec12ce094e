/*
 * Builds the TryAddPlusDevice call from a Bundle. It takes the account from the environment code
 * and uid, plus a service string and a brand string read through MethodParamKey keys. These become
 * three parameters in the order uid, service, brand. Each instance creates its own
 * BooleanParameter named has_plus_device_added to handle the reply.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsKey;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

public final class TryAddPlusDeviceMethod extends MethodBase {
    public final List arguments;
    public final StashCellRequest pluginArgument;
    public final StashCellRequest plusDeviceArgument;
    public final BooleanParameter responseType;
    public final UidParamValue uidArgument;

    public TryAddPlusDeviceMethod(Bundle bundle) {
        super(MethodName.TryAddPlusDevice);
        Uid uid = EnumLabels.createUid(Uid.Companion, Environment.from(bundle.getInt("environment")), bundle.getLong("passport-uid"));
        AnalyticsKey analyticsKey = MethodParamKey.service;
        String service = analyticsKey.read(bundle);
        AnalyticsKey analyticsKey2 = MethodParamKey.brand;
        String brand = analyticsKey2.read(bundle);
        UidParamValue uidParam = new UidParamValue(uid);
        this.uidArgument = uidParam;
        // pluginArgument holds the service string and plusDeviceArgument holds the brand, each
        // paired with the key that read it.
        StashCellRequest pluginRequest = new StashCellRequest(analyticsKey, service);
        this.pluginArgument = pluginRequest;
        StashCellRequest deviceRequest = new StashCellRequest(analyticsKey2, brand);
        this.plusDeviceArgument = deviceRequest;
        this.arguments = kotlin.collections.ArraysKt.asList(new ParamMethod[]{uidParam, pluginRequest, deviceRequest});
        // Unlike most methods here, the handler is a new BooleanParameter for each call, not a
        // shared constant such as those in MethodResult.
        this.responseType = new BooleanParameter("has_plus_device_added", 0);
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
