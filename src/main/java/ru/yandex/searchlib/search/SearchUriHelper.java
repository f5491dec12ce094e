/*
 * Appends device network data as query parameters to a Uri.Builder: "cellid" from the GSM operator
 * code and cell location, and "wifi" from Wi-Fi scan results. Each append method returns true only
 * when it added its parameter. It returns false when the system service is missing, a permission
 * is not granted, the data is unavailable, or the platform throws SecurityException. Both system
 * services are looked up once in the constructor and may be null.
 */
package ru.yandex.searchlib.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.PermissionUtils;
import ru.yandex.searchlib.util.StringUtils;

public class SearchUriHelper {
    private final Context context;
    private final TelephonyManager telephonyManager;
    private final WifiManager wifiManager;

    @SuppressLint({"WifiManagerPotentialLeak"})
    public SearchUriHelper(Context context) {
        // The application context is kept, so the helper holds no reference to an Activity.
        this.context = context.getApplicationContext();
        this.telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        this.wifiManager = (WifiManager) this.context.getSystemService("wifi");
    }

    public static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this branch is not reached in
            // practice.
            throw new AssertionError(e);
        }
    }

    public boolean appendCellId(Uri.Builder builder) {
        if (this.telephonyManager != null && PermissionUtils.isPermissionGranted(this.context, "android.permission.READ_PHONE_STATE") && PermissionUtils.isPermissionGranted(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
            try {
                // 1 is TelephonyManager.PHONE_TYPE_GSM; other phone types append nothing.
                if (this.telephonyManager.getPhoneType() != 1) {
                    return false;
                }
                String mccMnc = this.telephonyManager.getNetworkOperator();
                // The operator string is MCC (first three digits) plus MNC, so it needs more than
                // three characters. For example, "12345" splits into "123" and "45".
                if (mccMnc == null || mccMnc.length() <= 3) {
                    return false;
                }
                String mcc = urlEncode(mccMnc.substring(0, 3));
                String mnc = urlEncode(mccMnc.substring(3));
                CellLocation cellLocation = this.telephonyManager.getCellLocation();
                if (cellLocation instanceof GsmCellLocation) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) cellLocation;
                    int cellId = gsmCellLocation.getCid();
                    int lac = gsmCellLocation.getLac();
                    // GsmCellLocation reports -1 for an unknown cid or lac, and then no parameter
                    // is added.
                    if (cellId == -1 || lac == -1) {
                        return false;
                    }
                    builder.appendQueryParameter("cellid", StringUtils.join(",", mcc, mnc, cellId, lac));
                    return true;
                }
                return false;
            } catch (SecurityException e) {
                // This catches a SecurityException thrown despite the permission checks above, for
                // example after a permission is revoked.
                Log.error("[SL:SearchUriHelper]", "", e);
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean appendWifiIds(Uri.Builder builder) {
        if (this.wifiManager == null || !PermissionUtils.isPermissionGranted(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
            return false;
        }
        try {
            if (!this.wifiManager.isWifiEnabled()) {
                return false;
            }
            List<ScanResult> wifiList = this.wifiManager.getScanResults();
            if (wifiList == null || wifiList.size() <= 0) {
                return false;
            }
            StringBuilder wifiValuesBuilder = new StringBuilder();
            for (ScanResult s : wifiList) {
                // Each network adds "BSSID,level;", and two networks give "A,-50;B,-70;" before
                // trimming.
                wifiValuesBuilder.append(s.BSSID).append(",").append(s.level).append(";");
            }
            // This drops the trailing ";". The list was checked to be non-empty, so the length is
            // at least 1.
            wifiValuesBuilder.setLength(wifiValuesBuilder.length() - 1);
            builder.appendQueryParameter("wifi", wifiValuesBuilder.toString());
            return true;
        } catch (SecurityException e) {
            Log.error("[SL:SearchUriHelper]", "", e);
            return false;
        }
    }
}
