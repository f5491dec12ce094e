/*
 * Gathers keyboard settings flows from four sources into one object that KeyboardSettingsViewModel
 * reads. Eleven come from KeyboardSettingsHolder, one from KeyboardConfigRepository and two from
 * KeyboardSettingsStore, plus the navigation-background value from KeyboardSettingsState. The
 * constructor copies each reference once; nothing is combined or transformed here.
 */
package keyboard.settings;

import kotlinx.coroutines.flow.StateFlow;
import app.prefs.KeyboardSettingsState;
import app.prefs.KeyboardConfigRepository;
import app.prefs.KeyboardSettingsHolder;
import app.prefs.KeyboardSettingsStore;


public final class SettingsFlowHolder {
    public final KeyboardSettingsState config;
    public final KeyboardSettingsHolder source;
    public final KeyboardConfigRepository options;
    public final KeyboardSettingsStore defaults;
    public final StateFlow widthFlow;
    public final StateFlow heightFlowSource;
    public final StateFlow gridFlow;
    public final StateFlow styleFlow;
    public final StateFlow sizeFlowSource;
    public final StateFlow labelFlow;
    public final StateFlow alignFlow;
    public final StateFlow colorFlow;
    public final StateFlow borderFlow;
    public final StateFlow radiusFlow;
    public final StateFlow shadowFlow;
    public final StateFlow optionFlow;
    public final StateFlow defaultFlow;
    public final StateFlow fallbackFlow;
    public final Object tokenValue;

    /**
     * A null argument throws NullPointerException when its first field is read; the view model
     * builds this from four KeyboardModule fields.
     */
    public SettingsFlowHolder(KeyboardSettingsState keyboardSettingsState, KeyboardSettingsHolder keyboardSettingsHolder, KeyboardConfigRepository keyboardConfigRepository, KeyboardSettingsStore keyboardSettingsStore) {
        this.config = keyboardSettingsState;
        this.source = keyboardSettingsHolder;
        this.options = keyboardConfigRepository;
        this.defaults = keyboardSettingsStore;
        // The field names do not describe the values: widthFlow holds the portrait relative height
        // and heightFlowSource the portrait height multiplier. The view model maps them again
        // under its own field names and getters.
        this.widthFlow = keyboardSettingsHolder.portraitRelativeHeightState;
        this.heightFlowSource = keyboardSettingsHolder.portraitHeightMultiplier;
        this.gridFlow = keyboardSettingsHolder.portraitSystemPaddings;
        this.styleFlow = keyboardSettingsHolder.portraitPaddingHorizontal;
        this.sizeFlowSource = keyboardSettingsHolder.portraitPaddingBottom;
        this.labelFlow = keyboardSettingsHolder.landscapeRelativeHeightState;
        this.alignFlow = keyboardSettingsHolder.landscapeHeightMultiplier;
        this.colorFlow = keyboardSettingsHolder.landscapeSystemPaddings;
        this.borderFlow = keyboardSettingsHolder.landscapePaddingHorizontal;
        this.radiusFlow = keyboardSettingsHolder.landscapePaddingBottom;
        this.shadowFlow = keyboardSettingsHolder.textScale;
        // KeyboardConfigRepository contributes only primaryFlow, which the view model exposes
        // through getOneHandMode.
        this.optionFlow = keyboardConfigRepository.primaryFlow;
        this.defaultFlow = keyboardSettingsStore.gestureHandling;
        this.fallbackFlow = keyboardSettingsStore.gesturePreviewTrail;
        this.tokenValue = keyboardSettingsState.navigationBackground;
    }
}
