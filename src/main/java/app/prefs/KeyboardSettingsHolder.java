/*
 * Exposes keyboard size, padding and text-scale preferences as StateFlows collected in a coroutine
 * scope tied to the process lifecycle. The constructor shares the DataStore's data once and
 * derives every per-key flow from that shared flow, so all of them see the same stream. Two
 * relative-height flows are further combined with the current screen sizes and turned into
 * StateFlows whose first value comes from a blocking collector call. isSplitMode is set at
 * construction and refreshed on each configuration change, and the padding suppliers read it when
 * asked.
 */
package app.prefs;

import kotlinx.coroutines.flow.FlowKt;
import android.app.Application;
import android.content.res.Configuration;
import accounts.sync.TransformFlow;
import analytics.KeyboardListener;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.datastore.core.DataStore;
import app.keyboard.sizing.LayoutSizer;
import app.settings2.SettingsStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines2.CoroutineLauncher;
import kotlin.Lazy;
import kotlinx.coroutines.flow.SharingStarted;
import flow.SharingPolicy;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.coroutines.CoroutineContext;
import app.orientation.OrientationHelper;
import ui.resources.WindowSizeCalculator;
import androidx.datastore.preferences.core.Preferences;

public final class KeyboardSettingsHolder implements KeyboardListener {
    public final Application app;
    public final SettingsStore settingsReader;
    public final CoroutineScope stateScope;
    public final LayoutSizer heightCalculator;
    public final OrientationHelper orientationHelper;
    public final CoroutineContext scope;
    public final DataStore dataSource;
    /**
     * True only when the screen counts as large and the lazily loaded forceDisabled value is
     * false. It is not final because onConfigurationChanged overwrites it.
     */
    public boolean isSplitMode;

    public final StateFlow portraitRelativeHeight;
    public final StateFlow landscapeRelativeHeight;
    /**
     * Combined from the stored portrait height and the compact screen size, whereas
     * portraitRelativeHeight above carries only the stored value.
     */
    public final StateFlow portraitRelativeHeightState;
    public final StateFlow landscapeRelativeHeightState;
    public final StateFlow portraitHeightMultiplier;
    public final StateFlow landscapeHeightMultiplier;
    public final StateFlow portraitSystemPaddings;
    public final StateFlow landscapeSystemPaddings;
    public final StateFlow portraitPaddingHorizontal;
    public final StateFlow landscapePaddingHorizontal;
    public final StateFlow portraitPaddingBottom;
    public final StateFlow landscapePaddingBottom;
    public final StateFlow textScale;

    public KeyboardSettingsHolder(Application application, DataStore dataSource, CoroutineContext dispatcher,
                                  LayoutSizer heightCalculator, SettingsStore settingsReader, OrientationHelper orientationHelper,
                                  ProcessLifecycleOwner lifecycleOwner, WindowSizeCalculator screenSizeHelper) {
        this.app = application;
        this.dataSource = dataSource;
        this.scope = dispatcher;
        this.heightCalculator = heightCalculator;
        this.settingsReader = settingsReader;
        this.orientationHelper = orientationHelper;

        // One scope, built from the process lifecycle scope and the dispatcher, is the scope in
        // which every flow below is collected.
        CoroutineScope state = CoroutineLauncher.createScope(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), dispatcher);
        this.stateScope = state;
        // Assigned before the padding suppliers are built, so any call to them already sees a
        // value.
        this.isSplitMode = orientationHelper.isLargeScreen(application) && !((Boolean) ((Lazy) orientationHelper.forceDisabled).getValue());

        // Every preference flow below is derived from this one shared flow rather than from
        // dataSource directly.
        StateFlow preferencesFlow = FlowHelpers.shareData(dataSource.getData(), state, dispatcher);

        StateFlow currentCompactSize = screenSizeHelper.currentCompactSize;
        // Only the compact size current at construction is passed with the key; later changes to
        // currentCompactSize do not alter this argument.
        this.portraitRelativeHeight = FlowHelpers.preferenceState(preferencesFlow, new Preferences.Key("keyboard_relative_height_portrait"), currentCompactSize.getValue(), state, dispatcher);

        StateFlow currentRegularSize = screenSizeHelper.currentRegularSize;
        this.landscapeRelativeHeight = FlowHelpers.preferenceState(preferencesFlow, new Preferences.Key("keyboard_relative_height_landscape"), currentRegularSize.getValue(), state, dispatcher);

        SharingStarted started = SharingPolicy.DEFAULT;

        CommonDefaults commonDefaults1 = new CommonDefaults(3, null, 1);
        // Requires portraitRelativeHeight to be assigned already, since it is read here as the
        // first source.
        TransformFlow mergeFlow1 = new TransformFlow(this.portraitRelativeHeight, screenSizeHelper.currentCompactSize, commonDefaults1);
        PortraitHeightCollector collector1 = new PortraitHeightCollector(this, null);
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // runBlocking holds the constructing thread until the collector returns, and its result
        // becomes the initial state. Fields assigned further down are still null while it runs.
        StateFlow s1 = FlowKt.stateIn(mergeFlow1, state, started, CoroutineLauncher.runBlocking(emptyCoroutineContext, collector1));
        this.portraitRelativeHeightState = s1;

        CommonDefaults commonDefaults2 = new CommonDefaults(3, null, 0);
        // The landscape counterpart pairs the stored landscape height with the regular screen
        // size, not the compact one.
        TransformFlow mergeFlow2 = new TransformFlow(this.landscapeRelativeHeight, screenSizeHelper.currentRegularSize, commonDefaults2);
        LandscapeHeightCollector collector2 = new LandscapeHeightCollector(this, null);
        StateFlow s2 = FlowKt.stateIn(mergeFlow2, state, started, CoroutineLauncher.runBlocking(emptyCoroutineContext, collector2));
        this.landscapeRelativeHeightState = s2;

        // Both multipliers get 1f in this argument position; the paddings below get 0 and the text
        // scale gets 100.
        this.portraitHeightMultiplier = FlowHelpers.preferenceState(preferencesFlow, new Preferences.Key("keyboard_height_multiplier_portrait"), 1f, state, dispatcher);
        this.landscapeHeightMultiplier = FlowHelpers.preferenceState(preferencesFlow, new Preferences.Key("keyboard_height_multiplier_landscape"), 1f, state, dispatcher);
        // Index 0 serves portrait and index 1 landscape. The supplier is an object rather than a
        // value, so its answer depends on isSplitMode whenever it is invoked.
        this.portraitSystemPaddings = FlowHelpers.preferenceStateOrElse(preferencesFlow, new Preferences.Key("system_paddings_enabled_portrait"), new SystemPaddingsEnabledSupplier(this, 0), state, dispatcher);
        this.landscapeSystemPaddings = FlowHelpers.preferenceStateOrElse(preferencesFlow, new Preferences.Key("system_paddings_enabled_landscape"), new SystemPaddingsEnabledSupplier(this, 1), state, dispatcher);
        this.portraitPaddingHorizontal = FlowHelpers.preferenceState(preferencesFlow, new Preferences.Key("keyboard_relative_padding_horizontal_portrait"), 0, state, dispatcher);
        this.landscapePaddingHorizontal = FlowHelpers.preferenceState(preferencesFlow, new Preferences.Key("keyboard_relative_padding_horizontal_landscape"), 0, state, dispatcher);
        this.portraitPaddingBottom = FlowHelpers.preferenceState(preferencesFlow, new Preferences.Key("keyboard_relative_padding_bottom_portrait"), 0, state, dispatcher);
        this.landscapePaddingBottom = FlowHelpers.preferenceState(preferencesFlow, new Preferences.Key("keyboard_relative_padding_bottom_landscape"), 0, state, dispatcher);
        this.textScale = FlowHelpers.preferenceState(preferencesFlow, new Preferences.Key("kb_text_scale_configurable"), 100, state, dispatcher);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.isSplitMode = this.orientationHelper.isLargeScreen(this.app)
                && !((Boolean) ((Lazy) this.orientationHelper.forceDisabled).getValue());
    }
}
