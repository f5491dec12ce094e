/*
 * Builds the keyboard's settings as StateFlows read from a preferences DataStore, along with
 * device and screen-size booleans read from resources. The constructor first makes prefsState, a
 * coroutine scope tied to the process lifecycle and the given dispatcher. It then shares
 * dataSource's data into a single flow in that scope. Every per-key flow after that is derived
 * from that shared flow with the same scope and dispatcher. updateSettings launches further work
 * in that same scope.
 */
package app.prefs;

import kotlinx.coroutines.flow.StateFlow;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import ru.yandex.androidkeyboard.R;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import app.keyboard4.DeviceQuirks;
import app.keyboard4.LazyValue;
import flow.FlowFactory;
import app.animation.StringUtils2;
import coroutines2.CoroutineLauncher;
import app.orientation.OrientationHelper;
import androidx.datastore.preferences.core.Preferences;
import storage.PreferenceFlows;

public final class KeyboardSettingsState {
    public final StateFlow ysDisplayFont;
    public final StateFlow scrollableSuggest;
    public final StateFlow expandableSuggest;
    public final StateFlow showNumbersRow;
    public final StateFlow popupOn;
    public final StateFlow showAdditionalSymbols;
    /**
     * Stored as given; the constructor does not otherwise use it.
     */
    public final OrientationHelper scope;
    public final androidx.datastore.core.DataStore dataSource;

    public final StateFlow suggestSearchEnabled;
    public final boolean isLargeScreen;
    /**
     * Typed as Object so that both constructor branches fit; mailRepo's constructor receives it
     * cast to StateFlow.
     */
    public final Object navigationBackground;
    public final kotlin.coroutines.CoroutineContext dispatcher;
    public final SettingsStore flags;
    public final kotlinx.coroutines.CoroutineScope prefsState;
    /**
     * isTablet, isSmallScreen and isLargeScreen are read once from resource booleans during
     * construction and never change afterwards.
     */
    public final boolean isTablet;
    public final boolean isSmallScreen;
    /** The padding calculator's name for navigationBackground (ScreenPaddingCalculator.isBlurEnabled reads it as an app.flow.FlagHolder). */
    public final app.flow.FlagHolder mailRepo;
    /** The keyboard fragment's name for suggestSearchEnabled (FlagCondition id 9: search in the suggestion panel). */
    public final StateFlow phoneRepo;

    public KeyboardSettingsState(Application application, SettingsStore settings,
                                 androidx.datastore.core.DataStore dataSource, OrientationHelper scope,
                                 kotlin.coroutines.CoroutineContext dispatcher, androidx.lifecycle.ProcessLifecycleOwner owner) {
        this.flags = settings;
        this.dataSource = dataSource;
        this.scope = scope;
        this.dispatcher = dispatcher;
        // Built by CoroutineLauncher.childScope from the owner's lifecycleScope and the
        // dispatcher; every flow below is created in this scope.
        this.prefsState =
                CoroutineLauncher.childScope(
                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner), dispatcher);
        Context context = application.getApplicationContext();
        // Every preference read below uses this flow as its source instead of dataSource.getData()
        // directly.
        StateFlow prefsFlow =
                PreferenceFlows.share(dataSource.getData(), prefsState, dispatcher);
        this.isTablet = context.getResources().getBoolean(R.bool.is_device_tablet);
        // Fixed to true on API 35 and above, otherwise read from the stored preferences
        this.navigationBackground =
                Build.VERSION.SDK_INT >= 35 ? FlowFactory.of(new LazyValue(null, Boolean.TRUE))
                        : PreferenceFlows.read(prefsFlow,
                        new Preferences.Key("pref_set_navigation_background"),
                        Boolean.valueOf(
                                Build.VERSION.SDK_INT >= 35
                                        || !DeviceQuirks.isAndroid14OrLater
                                        || !DeviceQuirks.isSpecialManufacturer
                                        || !((Boolean) settings.get(FeatureFlags.navigationBarKeyboardColorDefault).value()).booleanValue()),
                        prefsState, dispatcher);
        this.suggestSearchEnabled =
                PreferenceFlows.read(prefsFlow, new Preferences.Key("pref_suggest_search_enabled"), Boolean.TRUE, prefsState, dispatcher);
        // These two assignments reuse the flows built above, so they must come after the
        // assignments of navigationBackground and suggestSearchEnabled.
        this.mailRepo = new app.flow.FlagHolder((StateFlow) this.navigationBackground);
        this.phoneRepo = this.suggestSearchEnabled;
        this.isSmallScreen = context.getResources().getBoolean(R.bool.is_small_screen);
        this.isLargeScreen = context.getResources().getBoolean(R.bool.is_large_screen);
        // Unlike the plain defaults of the other keys, this default is a ButtonsHolder given this
        // object and the application.
        this.showNumbersRow =
                PreferenceFlows.readOrDefault(prefsFlow,
                        new Preferences.Key("pref_show_numbers_row"),
                        new ButtonsHolder(0, this, application),
                        prefsState, dispatcher);
        // The default comes from the config_popup_on resource, so it can differ between device
        // configurations.
        this.popupOn =
                PreferenceFlows.read(prefsFlow,
                        new Preferences.Key("popup_on"),
                        Boolean.valueOf(context.getResources().getBoolean(R.bool.config_popup_on)),
                        this.prefsState, dispatcher);
        this.showAdditionalSymbols =
                PreferenceFlows.read(prefsFlow,
                        new Preferences.Key("pref_show_additional_symbols"),
                        Boolean.FALSE, this.prefsState, dispatcher);
        // These three go through StringUtils2.readPreference with a key name string rather than a
        // Preferences.Key; ysDisplayFont reads the key that SetKbUseYsDisplayFont writes.
        this.ysDisplayFont =
                StringUtils2.readPreference("kb_use_ys_display_font", prefsFlow, Boolean.FALSE, this.prefsState, dispatcher);
        this.scrollableSuggest =
                StringUtils2.readPreference("pref_use_scrollable_suggest", prefsFlow, Boolean.TRUE, this.prefsState, dispatcher);
        this.expandableSuggest =
                StringUtils2.readPreference("pref_use_expandable_suggest", prefsFlow, Boolean.FALSE, this.prefsState, dispatcher);
    }

    /**
     * Returns without waiting: the HelpScreenContent built from this object and the flag is handed
     * to CoroutineLauncher.launch in prefsState on the dispatcher.
     */
    public final void updateSettings(boolean isKeyboardViewVisible) {
        HelpScreenContent content = new HelpScreenContent(this, isKeyboardViewVisible, null);
        kotlin.coroutines.CoroutineContext context = this.dispatcher;
        CoroutineLauncher.launch(this.prefsState, context, content, 2);
    }

}
