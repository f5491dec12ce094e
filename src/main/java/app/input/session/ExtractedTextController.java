/*
 * Holds what an extracted-text session needs and keeps isEnabled in step with the
 * FeatureFlags.autumnEasterEgg setting. The constructor stores the provider, the text state flow,
 * the analytics and two callbacks, and builds one ExtractedTextRequest. It then hands a
 * SetFlagContinuation to ArrayUtils.collectFlow, and that continuation writes each Boolean it is
 * given into isEnabled.
 */
package app.input.session;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.inputmethod.ExtractedTextRequest;

import androidx.lifecycle.Lifecycle;

import app.keyboard2.ControllerCallback;
import app.keyboard2.InputConnectionProvider;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;


import math.ArrayUtils;

public final class ExtractedTextController {
    public final ExtractedTextRequest extractedRequest;
    /**
     * False until the continuation first runs; after that it holds the last flag value delivered.
     */
    public boolean isEnabled;
    public boolean isPending;
    public boolean isActive;
    public final ControllerCallback onCancel;
    public final ControllerCallback onCommit;
    public final StepAnalytics analytics;
    public final InputConnectionProvider session;
    public final MutableStateFlow textState;

    /**
     * The sixth argument becomes onCommit and the seventh becomes onCancel.
     */
    public ExtractedTextController(InputConnectionProvider inputConnectionProvider, MutableStateFlow lazy, Lifecycle lifecycleOwner, SettingsStore settingsStore, StepAnalytics stepAnalytics, ControllerCallback controllerCallback, ControllerCallback controllerCallback2) {
        this.session = inputConnectionProvider;
        this.textState = lazy;
        this.analytics = stepAnalytics;
        this.onCommit = controllerCallback;
        this.onCancel = controllerCallback2;
        this.extractedRequest = new ExtractedTextRequest();
        // Subscribing last means every field is assigned before the continuation can reach this
        // controller; create makes a bound copy for each value.
        ArrayUtils.collectFlow(settingsStore, lifecycleOwner, FeatureFlags.autumnEasterEgg, new SetFlagContinuation(this, null));
    }
}
