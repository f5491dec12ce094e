/*
 * Reports the start and the outcome of one informers update to the Metrica logger. The constructor
 * captures the silent and user-initiated flags, network availability, device info and a random
 * UUID once. reportUpdate and reportResult therefore send identical values for the same update.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.DeviceUtils;
import ru.yandex.searchlib.util.NetworkUtil;
import ru.yandex.searchlib.util.Utils;

class InformersUpdateReporter {

    private boolean isUserInitiated;
    private boolean isSilent;

    private MetricaLogger metricaLogger;

    private String appInfo;
    private String deviceInfo;
    private boolean isOnline;

    InformersUpdateReporter(Context context, boolean isUserInitiated, boolean isSilent) {
        this.isUserInitiated = isUserInitiated;
        this.isSilent = isSilent;
        metricaLogger = SearchLibInternalCommon.getMetricaLogger();
        // Network state is sampled once, at construction, so the result event repeats the state
        // seen at the start even if connectivity changed meanwhile.
        isOnline = NetworkUtil.isNetworkAvailable(context);
        deviceInfo = DeviceUtils.getDeviceInfo(context);
        // Each reporter gets a new random UUID, which pairs its started and finished events.
        appInfo = Utils.randomUuid();
    }

    /**
     * Turns a numeric result code into the name sent with the event. Codes outside 0 to 5 are
     * reported as unknown.
     */
    private static String getResultName(int result) {
        switch (result) {
            case 0: {
                return "retrieved";
            }
            case 1: {
                return "from_cache";
            }
            case 2: {
                return "delayed";
            }
            case 3: {
                return "add_to_queue";
            }
            case 4: {
                return "failed";
            }
            case 5: {
                return "skipped";
            }
            default: {
                return "unknown";
            }
        }
    }

    final void reportUpdate() {
        metricaLogger.reportInformersUpdateStarted(appInfo, isSilent, isUserInitiated, isOnline, deviceInfo);
    }

    final void reportResult(int result) {
        metricaLogger.reportInformersUpdated(appInfo, isSilent, isUserInitiated, isOnline, deviceInfo, getResultName(result));
    }
}
