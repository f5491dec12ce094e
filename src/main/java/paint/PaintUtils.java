package paint;
import app.di3.ComponentFactory;
import app.di3.ServiceLocator;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;

import android.content.res.Resources;
import android.graphics.Paint;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.ui.text.TextRangeKt;

import java.io.Closeable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers that code reaches from many places: an empty box of a given size in a
 * composition, paint colours, JSON fields, text ranges, closing streams.
 */
public final class PaintUtils {
    private PaintUtils() {
    }

    /** Emits an empty box that takes the modifier's size. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static void draw(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void drawSpacer(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void renderBox(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void placeContent(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void show(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void setContent(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void render(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    public static void ThemeSwatch(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** The resources of the composition's context. */
    public static Resources resources(Composer composer) {
        return Resources_androidKt.resources(composer, 0);
    }

    /** Sets a colour given as a packed sRGB Compose colour: the ARGB int is its high 32 bits. */
    public static void applyColor(Paint paint, long color) {
        paint.setColor((int) (color >>> 32));
    }

    /** The key top view's name for setColor(Paint, long). */
    public static void setPaintColor(Paint paint, long color) {
        setColor(paint, color);
    }

    public static void setColor(Paint paint, long color) {
        applyColor(paint, color);
    }

    public static void setColor(Paint paint, int color) {
        paint.setColor(color);
    }

    public static void putInt(JSONObject json, String key, int value) throws JSONException {
        json.put(key, value);
    }

    public static void putNumber(JSONObject json, String key, long value) throws JSONException {
        json.put(key, value);
    }

    /** A text range (start, end) packed in one long, as Compose's TextRange keeps it. */
    public static long packRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** Where each window width class starts, in dp: compact 0, medium 600, expanded 840. */
    public static float widthBreakpoint(int widthSizeClass) {
        switch (widthSizeClass) {
            case 2:
                return 840.0f;
            case 1:
                return 600.0f;
            default:
                return 0.0f;
        }
    }

    /** Closes the stream; a failure while closing is added to cause, if there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * How many characters of the word the suggestion put in: the characters after the part that
     * the word and the typed text have in common at their start.
     */
    public static int countLength(String text, String word) {
        int common = 0;
        int limit = text == null ? 0 : Math.min(text.length(), word.length());
        while (common < limit && text.charAt(common) == word.charAt(common)) {
            common++;
        }
        return word.length() - common;
    }

    /**
     * How many characters the corrected text differs from the typed text by: the edit distance
     * (inserted, deleted or replaced characters) between the two.
     */
    public static int countDifferences(String text, String word) {
        if (text == null) {
            text = "";
        }
        if (word == null) {
            word = "";
        }
        int[] previous = new int[word.length() + 1];
        int[] current = new int[word.length() + 1];
        for (int j = 0; j <= word.length(); j++) {
            previous[j] = j;
        }
        for (int i = 1; i <= text.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= word.length(); j++) {
                int cost = text.charAt(i - 1) == word.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[word.length()];
    }

    /** The reports store of the app that owns this context (StateReporter writes "state_report" there). */
    public static ReportStore from(android.content.Context context) {
        return new ReportStore(context);
    }

    /** The route activity's name for getReporter (its launcher reports the referrer with it). */
    public static app.metrics.EventReporter routeConfig(android.content.Context context) {
        return getReporter(context);
    }

    /** The panels' name for getReporter. */
    public static app.metrics.EventReporter getEventReporter(android.content.Context context) {
        return getReporter(context);
    }

    /** The app's event reporter (registered by the Application at its start); the context is unused. */
    public static app.metrics.EventReporter getReporter(android.content.Context context) {
        return registry.AppRegistry.analytics.reporter;
    }

    /**
     * The bitmap at url, loaded by loader (url -> Bitmap) off the main thread and scaled to sizePx square,
     * as a state that holds null until it is loaded (and for a null url): the settings
     * root's account row shows the account's avatar with it (app.settings3.AccountAvatarItem).
     */
    public static androidx.compose.runtime.State loadImage(String url, int sizePx, kotlin.jvm.functions.Function1 loader, Composer composer, int changed) {
        return RemoteImages.rememberRemoteBitmap(url, sizePx, loader, composer, changed);
    }

    /**
     * The app's own ids for its servers (PaintUtils.getInstance(context)): clid names the app as the
     * source service of the experiments request of the periodic job (RequestLauncher's sourceName);
     * it is the app's package name.
     */
    public static final class AppIds {
        public final String clid;

        AppIds(String clid) {
            this.clid = clid;
        }
    }

    private static AppIds appIds;

    public static synchronized AppIds getInstance(android.content.Context context) {
        if (appIds == null) {
            appIds = new AppIds(context.getApplicationContext().getPackageName());
        }
        return appIds;
    }
    private static ServiceLocator serviceLocator;

    /**
     * The app's dependency container (one per process: one per Application, so a new Application, as each
     * Robolectric test makes, gets its own), built by its factory at first use from the Application.
     */
    public static synchronized ServiceLocator getComponent(android.content.Context context) {
        if (serviceLocator == null || serviceLocator.application != context.getApplicationContext()) {
            serviceLocator = (ServiceLocator) new ComponentFactory((YandexKeyboardApplication) context.getApplicationContext(), 0).invoke();
        }
        return serviceLocator;
    }
    /** The settings activity's name for getComponent. */
    public static ServiceLocator locatorOf(android.content.Context context) {
        return getComponent(context);
    }

    /** The keyboard's settings module, from the app's container. */
    public static app.keyboard4.KeyboardModule getKeyboardModule(android.content.Context context) {
        return getComponent(context).getSettings();
    }

    /** The dictionaries' name for getKeyboardModule. */
    public static app.keyboard4.KeyboardModule keyboardModule(android.content.Context context) {
        return getKeyboardModule(context);
    }
    /** The dictionary-side components (profile repository, metrics reporter) of the application that owns this context. */
    public static app.di3.DictionaryComponents getProfileHolder(android.content.Context context) {
        return (app.di3.DictionaryComponents) ((YandexKeyboardApplication) context.getApplicationContext()).dictionaryComponents.getValue();
    }

    /** The same container, under the name that reads its orientation helper (orientationHelper()). */
    public static ServiceLocator componentsOf(android.content.Context context) {
        return getComponent(context);
    }

    /** The flags and settings store of the app (the container's remote config). */
    public static app.settings2.SettingsStore settingsStore(android.content.Context context) {
        return getComponent(context).getRemoteConfig();
    }

    /** The same as settingsStore. */
    public static app.settings2.SettingsStore settingsOf(android.content.Context context) {
        return settingsStore(context);
    }
    /** The Application's own components (app.di3.ServiceSupplier kind 0 reads the app's language from them). */
    public static app.di3.InternalComponent fromApplication(ru.yandex.androidkeyboard.YandexKeyboardApplication application) {
        return application.getInternalComponent();
    }
    /** The key views' name for getKeyboardModule: the keyboard's settings module (its stores). */
    public static app.keyboard4.KeyboardModule settings(android.content.Context context) {
        return getKeyboardModule(context);
    }
    /** The layout inflater helper that the keyboard's popups inflate their views with. */
    public static paint.LayoutInflaterHelper get(android.content.Context context) {
        return paint.LayoutInflaterHelper.INSTANCE;
    }
    /** The app's feature config (banner and promo switches) over the remote flags store. */
    public static config.ConfigRepository getConfigRepository(android.content.Context context) {
        return new config.ConfigRepository(getComponent(context).getRemoteConfig());
    }

    /** The app-wide services (log, feature switches, telemetry) reached from a context. */
    public static services.AppServices getServices(android.content.Context context) {
        return services.AppServices.from(context);
    }
    /** The keyboard background's name for getComponent: the app's container. */
    public static app.di3.ServiceLocator getAppComponent(android.content.Context context) {
        return getComponent(context);
    }
    /** The app's dictionary error reporter (the container's one): the AI trackers send their load failures through it. */
    public static app.metrics.DictionaryErrorReporter getDictionaryErrorReporter(android.content.Context context) {
        return getComponent(context).dictionaryErrorReporter();
    }
    /** The setup screens' name for getComponent: the app's dependency container. */
    public static ServiceLocator appComponent(android.content.Context context) {
        return getComponent(context);
    }
    /** The setup wizard's name for getProfileHolder: the dictionary-side components (its metrics reporter). */
    public static app.di3.DictionaryComponents metricsComponent(android.content.Context context) {
        return getProfileHolder(context);
    }
    /** The key views' name for getComponent: the app's container (its telemetry, icons and key background callback). */
    public static ServiceLocator component(android.content.Context context) {
        return getComponent(context);
    }
    /** The keyboard panels' promo maker (app.prefs.ProviderFactory kind 4): over the app's feature config (getConfigRepository). */
    public static paint.PromoFactory getPromoFactory(android.content.Context context) {
        return new paint.PromoFactory(getConfigRepository(context));
    }
}
