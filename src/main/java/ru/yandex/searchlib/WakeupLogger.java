/*
 * Records an attempt to wake another app: a debug line when logging is on, and a metrica report on
 * every call.
 */
package ru.yandex.searchlib;

import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.util.Log;

public class WakeupLogger {

	public static void logWakeup(MetricaLogger metricaLogger, String cause, String fromApp,
			String toApp) {
		// The guard skips building the message string when logging is off.
		if (Log.isEnabled()) {
			Log.debug("[SL:WakeupLogger]",
					"Attempt to wakeup " + toApp + " from " + fromApp);
		}
		metricaLogger.reportExternalAppWakeup(cause, fromApp, toApp);
	}

}
