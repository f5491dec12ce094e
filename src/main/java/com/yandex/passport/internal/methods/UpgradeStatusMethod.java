/*
 * Builds the MethodName.GetAccountUpgradeStatus request from values passed in directly rather than
 * from a Bundle. The Uid and the UpgradeStatusParams become two parameters in that order, and
 * UpgradeStatusApiRequest.DESCRIPTOR reads the reply.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.upgrader.UpgradeStatusParams;

import java.util.List;

public final class UpgradeStatusMethod extends MethodBase {
    public final UidParamValue uidParameter;
    public final ObjectParamMethodM upgradeParameter;
    public final List parameters;
    public final UpgradeStatusApiRequest handler;

    /**
     * Unlike the bundle-based methods, this constructor checks nothing for a missing value; the
     * arguments go straight into the parameter objects.
     */
    public UpgradeStatusMethod(Uid uid, UpgradeStatusParams upgradeStatusRequest) {
        super(MethodName.GetAccountUpgradeStatus);
        UidParamValue uidParameter = new UidParamValue(uid);
        ObjectParamMethodM upgradeParameter = new ObjectParamMethodM(UpgradeStatusRequest.DESCRIPTOR, upgradeStatusRequest);

        this.uidParameter = uidParameter;
        this.upgradeParameter = upgradeParameter;
        this.parameters = kotlin.collections.ArraysKt.asList(
            new ParamMethod[]{this.uidParameter, this.upgradeParameter}
        );
        this.handler = UpgradeStatusApiRequest.DESCRIPTOR;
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
