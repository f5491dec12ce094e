package ru.yandex.searchlib.deeplinking;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.search.SearchUi;
import ru.yandex.searchlib.stat.ApplicationLaunchStat;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.SearchLibIntentHelper;

/**
 * The steps a {@link LaunchStrategy} is made of. Each step tries one way to open something and,
 * when it worked, answers the package that opened it; null lets the strategy try the next step.
 */
public final class LaunchStrategies {

    private static final String TAG = "[SL:LaunchStrategies]";

    static final String SEARCHAPP_PACKAGE = "ru.yandex.searchplugin";
    static final List<String> BROWSER_PACKAGES =
            Arrays.asList("com.yandex.browser", "com.yandex.browser.beta", "com.yandex.browser.alpha");

    private LaunchStrategies() {
    }

    /**
     * Reports each successful launch as an application launch.
     */
    public static class ApplicationLaunchListener implements LaunchStrategy.LaunchListener {
        protected final ApplicationLaunchStat stat;
        protected final String eventSource;
        protected final String source;
        protected final String intent;
        protected final String intentExtra;

        public ApplicationLaunchListener(final ApplicationLaunchStat stat, final String eventSource,
                                         final String source, final String intent,
                                         final String intentExtra) {
            this.stat = stat;
            this.eventSource = eventSource;
            this.source = source;
            this.intent = intent;
            this.intentExtra = intentExtra;
        }

        @Override
        public void onLaunch(final String application) {
            onApplicationLaunched(application);
        }

        public void onApplicationLaunched(final String application) {
            stat.reportApplicationLaunch(eventSource, application, source, intent, intentExtra);
        }
    }

    /**
     * Starts an intent when some activity takes it.
     */
    public static class IntentHandlerStep implements LaunchStrategy.Step {
        private final Intent intent;

        public IntentHandlerStep(final Intent intent) {
            this.intent = intent;
        }

        @Override
        public String getUrl(final Context context) {
            return resolveIntent(context, intent);
        }

        /**
         * @return the package that took the intent, or null
         */
        public String resolveIntent(final Context context, final Intent intent) {
            return findHandlerPackage(context, intent, null);
        }

        /**
         * Starts the intent, in one of the given packages when they are given (several, separated
         * by ';'), and answers the package that took it.
         */
        protected static String findHandlerPackage(final Context context, final Intent intent,
                                                   final String packages) {
            final PackageManager packageManager = context.getPackageManager();
            final Intent launchIntent = new Intent(intent);
            if (!(context instanceof android.app.Activity)) {
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            final List<String> allowed = TextUtils.isEmpty(packages)
                    ? null : Arrays.asList(packages.split(";"));
            final List<ResolveInfo> handlers = packageManager.queryIntentActivities(launchIntent, 0);
            for (final ResolveInfo handler : handlers) {
                final String packageName = handler.activityInfo.packageName;
                if (allowed != null && !allowed.contains(packageName)) {
                    continue;
                }
                if (allowed != null || launchIntent.getComponent() == null) {
                    launchIntent.setPackage(packageName);
                }
                try {
                    context.startActivity(launchIntent);
                    return packageName;
                } catch (ActivityNotFoundException | SecurityException e) {
                    Log.error(TAG, "Can't start " + launchIntent, e);
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Opens the address in whatever app views it.
     */
    public static class UriHandlerStep extends IntentHandlerStep {
        public UriHandlerStep(final Uri uri) {
            this(uri, UrlDecorator.IDENTITY);
        }

        public UriHandlerStep(final Uri uri, final UrlDecorator decorator) {
            super(new Intent(Intent.ACTION_VIEW, decorator.decorateUri(uri)));
        }
    }

    /**
     * Opens the address in the maker's browser when it is installed.
     */
    public static class YBroLaunchStep extends IntentHandlerStep {
        public YBroLaunchStep(final Uri uri) {
            this(uri, UrlDecorator.IDENTITY);
        }

        public YBroLaunchStep(final Uri uri, final UrlDecorator decorator) {
            super(new Intent(Intent.ACTION_VIEW, decorator.decorateUri(uri)));
        }

        @Override
        public String resolveIntent(final Context context, final Intent intent) {
            return findHandlerPackage(context, intent, TextUtils.join(";", BROWSER_PACKAGES));
        }
    }

    /**
     * Opens the address in the search app, with the entry point and the clid it was opened with.
     */
    public static class OpenSearchappUriLaunchStep extends IntentHandlerStep {
        public OpenSearchappUriLaunchStep(final Uri uri, final AppEntryPoint entryPoint, final String clid) {
            this(uri, entryPoint, clid, true);
        }

        /**
         * @param withClid whether the clid goes along with the address
         */
        public OpenSearchappUriLaunchStep(final Uri uri, final AppEntryPoint entryPoint, final String clid,
                                          final boolean withClid) {
            super(createIntent(uri, entryPoint, withClid ? clid : null));
        }

        private static Intent createIntent(final Uri uri, final AppEntryPoint entryPoint, final String clid) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (entryPoint != null) {
                entryPoint.writeToIntent(intent);
            }
            if (clid != null) {
                intent.putExtra("key_clid", clid);
            }
            SearchLibIntentHelper.markFromSearchLib(intent);
            return intent;
        }

        @Override
        public String resolveIntent(final Context context, final Intent intent) {
            return findHandlerPackage(context, intent, SEARCHAPP_PACKAGE);
        }
    }

    /**
     * Tries its steps in order.
     */
    public static class PreferMyPackageLaunchStep implements LaunchStrategy.Step {
        private final LaunchStrategy.Step[] steps;

        public PreferMyPackageLaunchStep(final LaunchStrategy.Step... steps) {
            this.steps = steps;
        }

        @Override
        public String getUrl(final Context context) {
            for (final LaunchStrategy.Step step : steps) {
                final String result = step.getUrl(context);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }
    }

    /**
     * Opens the maps app at a point with the traffic layer on.
     */
    public static class TrafficLaunchStep extends UriHandlerStep {
        public TrafficLaunchStep(final Uri mapsUri, final String latitude, final String longitude) {
            super(mapsUri.buildUpon()
                    .appendQueryParameter("ll", longitude + "," + latitude)
                    .appendQueryParameter("l", "trf")
                    .build());
        }
    }

    /**
     * Opens the navigator at a point.
     */
    public static class NaviTrafficLaunchStep extends UriHandlerStep {
        public NaviTrafficLaunchStep(final Uri naviUri, final String latitude, final String longitude) {
            super(naviUri.buildUpon()
                    .appendQueryParameter("lat", latitude)
                    .appendQueryParameter("lon", longitude)
                    .build());
        }
    }

    /**
     * Opens the library's search screen; mode 1 opens it for voice, any other (2, the widget's camera button) the text search.
     */
    public static class LaunchSearchUiStep implements LaunchStrategy.Step {
        private final SearchUi searchUi;
        private final AppEntryPoint entryPoint;
        private final String clid;
        private final int mode;
        private final String initiator;
        private final Bundle params;

        public LaunchSearchUiStep(final SearchUi searchUi, final AppEntryPoint entryPoint, final String clid,
                                  final int mode, final String initiator) {
            this(searchUi, entryPoint, clid, mode, initiator, null);
        }

        /**
         * @param params extras passed on with the launch (the widget's type), copied; may be null
         */
        public LaunchSearchUiStep(final SearchUi searchUi, final AppEntryPoint entryPoint, final String clid,
                                  final int mode, final String initiator, final Bundle params) {
            this.searchUi = searchUi;
            this.entryPoint = entryPoint;
            this.clid = clid;
            this.mode = mode;
            this.initiator = initiator;
            this.params = params;
        }

        @Override
        public String getUrl(final Context context) {
            if (searchUi == null) {
                return null;
            }
            final Bundle extras = params != null ? new Bundle(params) : new Bundle();
            extras.putString("initiator", initiator);
            if (mode == 1) {
                searchUi.openSearchInBrowser(context, entryPoint, clid, extras);
            } else {
                searchUi.openSearchWithSuggests(context, entryPoint, clid, extras);
            }
            return context.getPackageName();
        }
    }

    /**
     * Opens the library's search screen for the query of the deep link ("trend_query"), marked
     * with the UTM source and medium it came from.
     */
    public static class LaunchQuerySearchUiStep implements LaunchStrategy.Step {
        private final Uri uri;
        private final SearchUi searchUi;
        private final AppEntryPoint entryPoint;
        private final String clid;
        private final boolean proceedToSearch;
        private final String initiator;
        private final String utmSource;
        private final String utmMedium;
        private final Bundle params;

        public LaunchQuerySearchUiStep(final Uri uri, final SearchUi searchUi, final AppEntryPoint entryPoint,
                                       final String clid, final boolean proceedToSearch,
                                       final String initiator, final String utmSource, final String utmMedium,
                                       final Bundle params) {
            this.uri = uri;
            this.searchUi = searchUi;
            this.entryPoint = entryPoint;
            this.clid = clid;
            this.proceedToSearch = proceedToSearch;
            this.initiator = initiator;
            this.utmSource = utmSource;
            this.utmMedium = utmMedium;
            this.params = params;
        }

        @Override
        public String getUrl(final Context context) {
            if (searchUi == null) {
                return null;
            }
            final Bundle extras = params != null ? new Bundle(params) : new Bundle();
            final String query = uri != null ? uri.getQueryParameter("trend_query") : null;
            extras.putString("initiator", initiator);
            extras.putString("query", query);
            extras.putBoolean("proceed_to_search", proceedToSearch);
            extras.putString("utm_source", utmSource);
            extras.putString("utm_medium", utmMedium);
            if (query != null) {
                extras.putString("utm_trend", query);
            }
            searchUi.openVoiceSearch(context, entryPoint, clid, extras);
            return context.getPackageName();
        }
    }

    /**
     * Marks what a strategy opens with the widget type it was opened from.
     */
    public static final class WidgetTypeLaunchStrategyWrapper {
        private WidgetTypeLaunchStrategyWrapper() {
        }

        public static LaunchStrategy wrap(final LaunchStrategy strategy, final String widgetType) {
            final List<LaunchStrategy.Step> steps = strategy.getSteps();
            for (int i = 0; i < steps.size(); i++) {
                final LaunchStrategy.Step step = steps.get(i);
                if (step instanceof IntentHandlerStep) {
                    ((IntentHandlerStep) step).intent.putExtra("searchlib_widget_type", widgetType);
                }
            }
            return strategy;
        }
    }
}
