package keyboard.settings;

import app.prefs.KeyboardSettingsState;
import app.prefs.KeyboardConfigRepository;
import app.prefs.KeyboardSettingsHolder;
import app.prefs.KeyboardSettingsStore;

import app.flow.Flow2;

/**
 * Gathers settings flows from four sources. The field names do not describe the flows: widthFlow
 * holds the portrait relative height, gridFlow the portrait system paddings, colorFlow the
 * landscape ones, shadowFlow the text scale. The assignments are the reference.
 */
public final class SettingsFlowHolder {
    public final KeyboardSettingsState config;
    public final KeyboardSettingsHolder source;
    public final KeyboardConfigRepository options;
    public final KeyboardSettingsStore defaults;
    public final Flow2 widthFlow;
    public final Flow2 heightFlowSource;
    public final Flow2 gridFlow;
    public final Flow2 styleFlow;
    public final Flow2 sizeFlowSource;
    public final Flow2 labelFlow;
    public final Flow2 alignFlow;
    public final Flow2 colorFlow;
    public final Flow2 borderFlow;
    public final Flow2 radiusFlow;
    public final Flow2 shadowFlow;
    public final Flow2 optionFlow;
    public final Flow2 defaultFlow;
    public final Flow2 fallbackFlow;
    public final Object tokenValue;

    /**
     * Only references are stored. Nothing is subscribed here, and each field is the very instance
     * its source exposes.
     */
    public SettingsFlowHolder(KeyboardSettingsState keyboardSettingsState, KeyboardSettingsHolder keyboardSettingsHolder, KeyboardConfigRepository keyboardConfigRepository, KeyboardSettingsStore keyboardSettingsStore) {
        this.config = keyboardSettingsState;
        this.source = keyboardSettingsHolder;
        this.options = keyboardConfigRepository;
        this.defaults = keyboardSettingsStore;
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
        this.optionFlow = keyboardConfigRepository.primaryFlow;
        this.defaultFlow = keyboardSettingsStore.gestureHandling;
        this.fallbackFlow = keyboardSettingsStore.gesturePreviewTrail;
        // tokenValue stays typed as Object. KeyboardSettingsViewModel casts it to FlowCollector2
        // before combining it.
        this.tokenValue = keyboardSettingsState.navigationBackground;
    }
}
