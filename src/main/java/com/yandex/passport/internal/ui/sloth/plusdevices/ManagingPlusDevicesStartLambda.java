package com.yandex.passport.internal.ui.sloth.plusdevices;

import com.yandex.passport.internal.util.ResultUtils;

/**
 * Each run binds the sloth UI for the given activity inside the scope it receives.
 */
public final class ManagingPlusDevicesStartLambda extends K9.j_2 implements S9.e_2 {
    public final ManagingPlusDevicesSlothActivity activity;
    public Object scope;

    public ManagingPlusDevicesStartLambda(ManagingPlusDevicesSlothActivity managingPlusDevicesSlothActivity, I9.f_2 continuation) {
        super(2, continuation);
        this.activity = managingPlusDevicesSlothActivity;
    }

    /**
     * Builds a fresh instance for each run, so scope is never shared between invocations.
     */
    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        ManagingPlusDevicesStartLambda managingPlusDevicesStartLambda = new ManagingPlusDevicesStartLambda(this.activity, continuation);
        managingPlusDevicesStartLambda.scope = obj;
        return managingPlusDevicesStartLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ga.y_2, or the cast throws ClassCastException before any
        // work starts.
        return ((ManagingPlusDevicesStartLambda) g((I9.f_2) obj2, (ga.y_2) obj)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        ResultUtils.throwOnFailure(obj);
        return ga.z_2.x((ga.y_2) this.scope, null, new BindSlothUiContinuation(this.activity, null), 3);
    }
}
