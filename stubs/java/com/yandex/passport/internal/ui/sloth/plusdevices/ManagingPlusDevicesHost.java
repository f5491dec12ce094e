// Stand-in: the sign-in SDK's ManagingPlusDevicesHost (runs the Plus devices web session), not in the tree; constructor + the member its continuation frame calls: no session runs.
package com.yandex.passport.internal.ui.sloth.plusdevices;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ManagingPlusDevicesHost {
    public ManagingPlusDevicesHost() {
    }

    public Object runSloth(Object params, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
