/*
 * Builds a metrics event describing a failed preferences sync with another package: whether that
 * package is installed and enabled, how its ClidService and SearchLibContentProvider components
 * are declared, and the error's class and message. The static JSON helpers turn component info
 * into strings for event parameters. All package inspection is handed to the supplied executor
 * rather than done inline.
 */
package ru.yandex.common.clid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import ru.yandex.searchlib.BindServiceFailedException;
import ru.yandex.searchlib.ContentProviderNotFoundException;
import ru.yandex.searchlib.SearchLibContentProvider;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.stat.ParamsBuilder;

final class PackageStateReporter {
    private final Executor executor;

    final MetricaLogger metricaLogger;

    PackageStateReporter(final MetricaLogger metricaLogger, final Executor executor) {
        this.metricaLogger = metricaLogger;
        this.executor = executor;
    }

    /**
     * Null string fields are written as JSONObject.NULL so every key appears in the output; a
     * JSONException yields an empty object instead of propagating.
     */
    public static JSONObject providerInfoToJson(final ProviderInfo providerInfo) {
        try {
            return new JSONObject()
                    .put("authority", providerInfo.authority == null ? JSONObject.NULL : providerInfo.authority)
                    .put("uri_permissions", providerInfo.grantUriPermissions)
                    .put("write_permissions", providerInfo.writePermission == null ? JSONObject.NULL : providerInfo.writePermission)
                    .put("read_permissions", providerInfo.readPermission == null ? JSONObject.NULL : providerInfo.readPermission)
                    .put("enabled", providerInfo.enabled);
        } catch (final JSONException ignored) {
            return new JSONObject();
        }
    }

    /**
     * Same null handling as providerInfoToJson, applied to the service's enabled flag, permission
     * and exported flag.
     */
    public static JSONObject serviceInfoToJson(final ServiceInfo serviceInfo) {
        try {
            return new JSONObject()
                    .put("enabled", serviceInfo.enabled)
                    .put("permission", serviceInfo.permission == null ? JSONObject.NULL : serviceInfo.permission)
                    .put("exported", serviceInfo.exported);
        } catch (final JSONException ignored) {
            return new JSONObject();
        }
    }

    /**
     * Returns at once; appContext, pkg and error are captured by the task and read later on the
     * executor.
     */
    public final void reportSyncPreferencesError(final Context appContext, final String pkg, final Throwable error) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    final ParamsBuilder paramsBuilder = metricaLogger.createParams(5);

                    boolean installed;
                    boolean enabled;
                    final PackageManager packageManager = appContext.getPackageManager();
                    PackageInfo packageInfo = null;
                    try {
                        // GET_DISABLED_COMPONENTS makes disabled services and providers appear in
                        // the arrays, so the event can show a component that exists but is
                        // switched off.
                        packageInfo = packageManager.getPackageInfo(pkg, PackageManager.GET_SERVICES | PackageManager.GET_PROVIDERS | PackageManager.GET_DISABLED_COMPONENTS);
                    } catch (final PackageManager.NameNotFoundException e) {
                        // package is not installed
                    }
                    // A missing package reports installed and enabled both false; enabled
                    // otherwise comes from the application-level flag, not from individual
                    // components.
                    if (packageInfo != null) {
                        installed = true;
                        enabled = packageInfo.applicationInfo.enabled;
                    } else {
                        installed = false;
                        enabled = false;
                    }

                    paramsBuilder.put("installed", installed);
                    paramsBuilder.put("enabled", enabled);

                    final String exception;
                    // instanceof matches subclasses too, so those are reported under the fixed
                    // base-class name, while any other error is reported by its runtime class
                    // name.
                    if (error instanceof BindServiceFailedException) {
                        exception = "ru.yandex.searchlib.BindServiceFailedException";
                    } else if (error instanceof ContentProviderNotFoundException) {
                        exception = "ru.yandex.searchlib.ContentProviderNotFoundException";
                    } else {
                        exception = error.getClass().getName();
                    }

                    // Only the first service whose class name equals ClidService is described; if
                    // none matches, no service parameter is added at all.
                    if (packageInfo != null && packageInfo.services != null) {
                        for (final ServiceInfo serviceInfo : packageInfo.services) {
                            if (serviceInfo != null && ClidService.class.getName().equals(serviceInfo.name)) {
                                paramsBuilder.put("service", serviceInfoToJson(serviceInfo).toString());
                                break;
                            }
                        }
                    }

                    String provider = null;
                    if (packageInfo != null && packageInfo.providers != null) {
                        for (final ProviderInfo providerInfo : packageInfo.providers) {
                            if (providerInfo != null && SearchLibContentProvider.class.getName().equals(providerInfo.name)) {
                                provider = providerInfoToJson(providerInfo).toString();
                                break;
                            }
                        }
                    }
                    // Unlike service, provider is always put, with null when the package has no
                    // matching SearchLibContentProvider.
                    paramsBuilder.put("provider", provider);
                    paramsBuilder.put("package", pkg);
                    paramsBuilder.put("exception", exception);
                    paramsBuilder.put("error_message", error.getMessage());

                    metricaLogger.reportEvent2("searchlib_sync_preferences_error", paramsBuilder);
                } catch (final Exception ex) {
                    // A failure while collecting data is reported as an error whose throwable is
                    // the original sync error.
                    metricaLogger.reportError2("Can't collect package info during reportSyncPreferencesErrorEvent", error);
                }
            }
        });
    }
}
