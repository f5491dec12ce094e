/*
 * Carries the suspended state of ManagingPlusDevicesHost.runSloth. Its fields keep session data,
 * the global component, a host and a SlothSession alongside the continuation across suspension.
 * invokeSuspend re-enters runSloth with this object once the awaited step completes.
 */
package com.yandex.passport.internal.ui.sloth.plusdevices;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.sloth.SlothSession;
import com.yandex.passport.sloth.data.ManagingPlusDevices;

public final class ManagingPlusDevicesRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ManagingPlusDevicesHost owner;
    public int stateFlags;
    public ManagingPlusDevices sessionData;
    public PassportProcessGlobalComponent globalComponent;
    public ManagingPlusDevicesHost sourceHandler;
    public SlothSession request;
    public Object result;

    public ManagingPlusDevicesRequestContinuation(ManagingPlusDevicesHost managingPlusDevicesHost, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = managingPlusDevicesHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value or failure before re-entry, so runSloth can read it.
        this.result = obj;
        // Marks the continuation as resumed.
        this.stateFlags |= Integer.MIN_VALUE;
        // Passes null as the first argument and returns runSloth's result, suspension marker
        // included, unchanged.
        return this.owner.runSloth(null, this);
    }
}
