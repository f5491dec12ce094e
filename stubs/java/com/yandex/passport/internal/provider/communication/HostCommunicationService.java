// Stand-in: the sign-in SDK's host communication service, not in the tree; binding it gives no service (no account data passes).
package com.yandex.passport.internal.provider.communication;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HostCommunicationService extends Service {
    public static int serviceCode;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
