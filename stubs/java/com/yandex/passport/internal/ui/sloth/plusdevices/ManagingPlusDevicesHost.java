// Stand-in: the sign-in SDK's ManagingPlusDevicesHost (runs the Plus devices web session), not in the tree; constructor + the member its continuation frame calls: no session runs.
package com.yandex.passport.internal.ui.sloth.plusdevices;

import flow.ForwardingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class ManagingPlusDevicesHost {
    /** The result codes for the screen (-1 a device unbound, 401/1112 a failed request), in the order sent. */
    public final MutableSharedFlow<Integer> results = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);

    /** What the session's event handler sends the result codes through (into results). */
    public final ForwardingCollector component = new ForwardingCollector(results, 0);

    /** The screen's states (the activity's ui controller shows them): no session runs, none is sent. */
    public final MutableSharedFlow<Object> viewState = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    public ManagingPlusDevicesHost() {
    }

    public Object runSloth(Object params, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
