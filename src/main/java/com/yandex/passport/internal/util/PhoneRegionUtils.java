package com.yandex.passport.internal.util;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The region of the device's phone number, as a two-letter upper-case country code: the SIM's
 * country, else the network's, else null.
 */
public final class PhoneRegionUtils {

    private PhoneRegionUtils() {
    }

    public static String getPhoneRegionCode(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) {
            return null;
        }
        String country = telephony.getSimCountryIso();
        if (TextUtils.isEmpty(country)) {
            country = telephony.getNetworkCountryIso();
        }
        return TextUtils.isEmpty(country) ? null : country.toUpperCase(Locale.US);
    }
}
