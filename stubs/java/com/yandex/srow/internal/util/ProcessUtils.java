// Stand-in: the sign-in SDK's process check, not in the tree; whether this process is the sign-in service's (":passport").
package com.yandex.srow.internal.util;

import android.app.Application;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isInPassportProcess() {
        String name = Application.getProcessName();
        return name != null && name.endsWith(":passport");
    }
}
