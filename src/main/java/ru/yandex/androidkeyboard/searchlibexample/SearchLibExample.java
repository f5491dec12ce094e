package ru.yandex.androidkeyboard.searchlibexample;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

import ru.yandex.searchlib.IdsProvider;
import ru.yandex.searchlib.SearchLib;
import ru.yandex.searchlib.SearchLibConfiguration;
import ru.yandex.searchlib.StatEventReporter;
import ru.yandex.searchlib.informers.main.homeapi.HomeApiInformers;
import ru.yandex.searchlib.speechengine.GoogleSpeechApiEngineProvider;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.speechengine.YandexSpeechKit312EngineProvider;
import ru.yandex.searchlib.widget.WidgetAutoInstallComponent;
import ru.yandex.searchlib.widget.ext.WidgetExtInfoProvider;
import ru.yandex.speechkit.LoadException;
import ru.yandex.speechkit.SpeechKit;

/**
 * An example of the calling app's part of the search library (the notification search bar with
 * its informers, the home screen widget, the search popup): at its start an app builds the
 * library's configuration and hands it, with its own ids and its own event reporter, to
 * SearchLib.init. The app's manifest declares what the library's jobs need (the clid meta-data,
 * the clid service and receiver, the clids provider, the bar's and the informers' services, the
 * widget with its appwidget XML, the search popup). The keyboard's own start does not call it.
 */
public final class SearchLibExample {

    private SearchLibExample() {
    }

    /** What an app's Application.onCreate does to start the library. */
    public static void start(final Application application) {
        final SearchLibConfiguration configuration = new SearchLibConfiguration.Builder()
                .setIdsProvider(new AppIdsProvider(application))
                .informersRetrieverFactory(HomeApiInformers.retrieverFactory())
                .widgetComponents(new WidgetAutoInstallComponent(new WidgetExtInfoProvider()))
                .speechEngineProviders(speechEngine(application))
                .useDefaultSearchUi(application)
                .build();
        SearchLib.init(application, new AppStatEventReporter(), configuration);
        // The app turns the bar on (its own choice, here at start); the library first reads the
        // clids, so this waits for that off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SearchLib.setEnabled(true);
            }
        }, "searchlib-enable").start();
    }

    /**
     * The speech engine of the library's voice search (the bar's and the search popup's microphone):
     * the speech kit that the app bundles, once the app has loaded it; else the platform's recognizer.
     */
    private static SpeechEngineProvider speechEngine(final Application application) {
        try {
            SpeechKit.getInstance().load(application);
            return YandexSpeechKit312EngineProvider.getInstance();
        } catch (LoadException e) {
            Log.w(AppStatEventReporter.TAG, "The speech kit did not load", e);
            return GoogleSpeechApiEngineProvider.getInstance();
        }
    }

    /**
     * The app's ids for the library: a uuid the app made once and keeps in its preferences, and
     * the device's Android id.
     */
    static final class AppIdsProvider implements IdsProvider {
        private final Context context;

        AppIdsProvider(final Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public String getUuid() {
            final SharedPreferences preferences = context.getSharedPreferences("searchlib_example", Context.MODE_PRIVATE);
            String uuid = preferences.getString("uuid", null);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("uuid", uuid).apply();
            }
            return uuid;
        }

        @Override
        public String getDeviceId() {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /** The app's reporter of the library's events: it writes them to the log. */
    static final class AppStatEventReporter implements StatEventReporter {
        private static final String TAG = "SearchLibExample";

        @Override
        public void reportEvent(final String eventName, final Map<String, Object> attributes) {
            Log.i(TAG, eventName + " " + attributes);
        }

        @Override
        public void reportError(final String message, final Throwable throwable) {
            Log.w(TAG, message, throwable);
        }
    }
}
