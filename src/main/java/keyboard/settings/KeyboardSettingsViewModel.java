package keyboard.settings;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import app.settings2.SettingsStore;
import app.settings2.FeatureFlags;

import keyboard.config.ConfigSourceSupplier;

import app.screen3.DialogVisibilityController;

import android.os.Build;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;
import flow.StateFlowBuilder;


import app.keyboard4.KeyboardModule;

public final class KeyboardSettingsViewModel extends ViewModel {
    public final SettingsStore api;
    public final ConfigSourceSupplier prefs;
    public final DialogVisibilityController pendingTasks;
    public final SettingsFlowHolder settingsState;
    public final StateFlow heightFlow;
    public final StateFlow visibilityFlow;
    public final StateFlow orientationFlow;
    public final StateFlow portraitFlow;
    public final StateFlow landscapeFlow;
    public final StateFlow themeFlow;
    public final StateFlow fontFlow;
    public final StateFlow sizeFlow;
    public final StateFlow modeFlow;
    public final StateFlow modeFlowState;
    public final StateFlow cursorFlow;
    public final StateFlow languageFlow;
    public final StateFlow layoutFlow;
    public final StateFlow sessionFlow;
    public final StateFlow syncFlow;
    public final StateFlow statusFlow;
    public final Object stateToken;
    public final boolean isSupportedSdk;

    public KeyboardSettingsViewModel(KeyboardModule keyboardModule, SettingsStore settingsStore, ConfigSourceSupplier configSourceSupplier, DialogVisibilityController dialogVisibilityController) {
        this.api = settingsStore;
        this.prefs = configSourceSupplier;
        this.pendingTasks = dialogVisibilityController;
        SettingsFlowHolder settingsFlowHolder = new SettingsFlowHolder(keyboardModule.ssoAccounts, keyboardModule.syncService, keyboardModule.calendarRepo, keyboardModule.pushRepo);
        this.settingsState = settingsFlowHolder;
        // Several fields alias one flow. orientationFlow and portraitFlow both hold gridFlow, and
        // modeFlow and modeFlowState both hold colorFlow. The holder's source fields, not these
        // names, tell what each flow carries.
        this.heightFlow = settingsFlowHolder.widthFlow;
        this.visibilityFlow = settingsFlowHolder.heightFlowSource;
        this.orientationFlow = settingsFlowHolder.gridFlow;
        this.portraitFlow = settingsFlowHolder.gridFlow;
        this.landscapeFlow = settingsFlowHolder.styleFlow;
        this.themeFlow = settingsFlowHolder.sizeFlowSource;
        this.fontFlow = settingsFlowHolder.labelFlow;
        this.sizeFlow = settingsFlowHolder.alignFlow;
        this.modeFlow = settingsFlowHolder.colorFlow;
        this.modeFlowState = settingsFlowHolder.colorFlow;
        this.cursorFlow = settingsFlowHolder.borderFlow;
        this.languageFlow = settingsFlowHolder.radiusFlow;
        this.layoutFlow = settingsFlowHolder.shadowFlow;
        this.sessionFlow = settingsFlowHolder.optionFlow;
        this.syncFlow = settingsFlowHolder.defaultFlow;
        this.statusFlow = settingsFlowHolder.fallbackFlow;
        this.stateToken = settingsFlowHolder.tokenValue;
        int i = Build.VERSION.SDK_INT;
        // True for API levels 28 through 34 inclusive.
        this.isSupportedSdk = 28 <= i && i < 35;
        // The launches come after every field is set, because the collectors read prefs,
        // pendingTasks and these flows. This combination covers system paddings, horizontal and
        // bottom paddings for both orientations, and the text scale. Relative heights and
        // multipliers are not part of it, so changing only those does not run the action.
        FlowKt.launchIn(FlowKt.onEach(StateFlowBuilder.combine(this.portraitFlow, this.modeFlowState, this.landscapeFlow, this.cursorFlow, this.themeFlow, this.languageFlow, this.layoutFlow), new ClearCacheSuspendLambda(this, null)), ViewModelKt.getViewModelScope(this));
        // stateToken is declared Object and cast here, so navigationBackground must be a
        // Flow or construction throws ClassCastException.
        FlowKt.launchIn(FlowKt.onEach(StateFlowBuilder.combine((Flow) this.stateToken, this.statusFlow), new PendingFlushSuspendLambda(this, null)), ViewModelKt.getViewModelScope(this));
    }

    // The appearance screen (SettingsUiUtils.KeyboardSettingsScreen) reads the flows above under the
    // names below; each comment tells what the flow carries.

    /** The portrait relative height. */
    public final StateFlow getPortraitHeightScale() {
        return this.heightFlow;
    }

    /** The portrait system paddings. */
    public final StateFlow getPortraitSystemPaddings() {
        return this.orientationFlow;
    }

    /** The portrait system paddings (the same flow). */
    public final StateFlow getScreenState() {
        return this.portraitFlow;
    }

    /** The portrait horizontal padding. */
    public final StateFlow getPortraitRelativePadding() {
        return this.landscapeFlow;
    }

    /** The portrait height multiplier. */
    public final StateFlow getPortraitHeightMultiplier() {
        return this.visibilityFlow;
    }

    /** The portrait bottom padding. */
    public final StateFlow getPortraitBottomPadding() {
        return this.themeFlow;
    }

    /** The landscape relative height. */
    public final StateFlow getLandscapeHeightScale() {
        return this.fontFlow;
    }

    /** The landscape height multiplier. */
    public final StateFlow getLandscapeHeightMultiplier() {
        return this.sizeFlow;
    }

    /** The landscape system paddings. */
    public final StateFlow getLandscapeSystemPaddings() {
        return this.modeFlow;
    }

    /** The landscape system paddings (the same flow). */
    public final StateFlow getKeyboardState() {
        return this.modeFlowState;
    }

    /** The landscape horizontal padding. */
    public final StateFlow getLandscapeRelativePadding() {
        return this.cursorFlow;
    }

    /** The landscape bottom padding. */
    public final StateFlow getLandscapeBottomPadding() {
        return this.languageFlow;
    }

    /** The text scale. */
    public final StateFlow getTextScale() {
        return this.layoutFlow;
    }

    /** The one-hand mode. */
    public final StateFlow getOneHandMode() {
        return this.sessionFlow;
    }

    /** The gesture handling, which the gesture preview trail needs. */
    public final StateFlow getPreviewState() {
        return this.syncFlow;
    }

    /** The gesture preview trail. */
    public final StateFlow getGesturePreviewTrail() {
        return this.statusFlow;
    }

    /** The navigation bar painted in the keyboard's colour. */
    public final Object getNavigationBarPainting() {
        return this.stateToken;
    }

    /** The system paddings can be set (API 28 to 34). */
    public final boolean getMultiConfigEnabled() {
        return this.isSupportedSdk;
    }

    /**
     * The new keyboard-height logic for the device's form factors (experiment flag h38t): the
     * appearance list then offers the height as a percent of the screen.
     */
    public final boolean getUseNewMultiConfigHeightLogic() {
        return ((Boolean) this.api.get(FeatureFlags.newDefaultHeight).value()).booleanValue();
    }
}
