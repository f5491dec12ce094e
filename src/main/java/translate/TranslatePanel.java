package translate;

import android.view.View;

import app.ui.view2.InflatingStub;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The keyboard's translation panel, as the input view makes it once (InflatingCallback kind 16):
 * its view is inflated into stub when first shown, and visibility tells the keyboard whether the
 * panel shows. The other parts are what the panel's presenter works with: the voice input reporter,
 * the callback that hides the suggestions (InflatingCallback 21), the panel config, the suggest
 * source, the AI feature tracker, the feature flags, the input view's lifecycle and the callback
 * that closes the panel through the keyboard (InflatingCallback 22).
 */
public final class TranslatePanel {
    public final InflatingStub stub;
    public final Object voiceReporter;
    public final Function0 hideSuggestions;
    public final MutableStateFlow visibility;
    public final Object config;
    public final Object suggestSource;
    public final Object aiTracker;
    public final Object flags;
    public final Object lifecycle;
    public final Function0 onClose;

    public TranslatePanel(InflatingStub stub, Object voiceReporter, Function0 hideSuggestions, MutableStateFlow visibility,
            Object config, Object suggestSource, Object aiTracker, Object flags, Object lifecycle, Function0 onClose) {
        this.stub = stub;
        this.voiceReporter = voiceReporter;
        this.hideSuggestions = hideSuggestions;
        this.visibility = visibility;
        this.config = config;
        this.suggestSource = suggestSource;
        this.aiTracker = aiTracker;
        this.flags = flags;
        this.lifecycle = lifecycle;
        this.onClose = onClose;
    }

    /**
     * Hides the panel (TranslatePresenter.close, which then dismisses the presenter's view): its view
     * goes GONE (a view never inflated stays so) and the keyboard hears the panel is no longer shown.
     */
    public void close() {
        if (stub.inflatedRef != null && stub.inflatedRef.get() != null) {
            stub.setVisibility(View.GONE);
        }
        visibility.setValue(Boolean.FALSE);
    }
}
