/*
 * Performs a single static check of whether Google Play services can be used on this device.
 */
package com.yandex.srow.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class PassportSocial {

    /**
     * Возвращает <code>true</code>, если на устройстве доступны GooglePlayServices.
     */
    public static boolean isGooglePlayServicesAvailable(Context context) {
        // Queries GoogleApiAvailability against the minimum version code from
        // GoogleApiAvailabilityLight. Any status other than ConnectionResult.SUCCESS, including
        // missing or outdated services, yields false.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context,
                GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) ==
                ConnectionResult.SUCCESS;
    }
}
