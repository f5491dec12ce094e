/*
 * Exposes keypress vibration and sound settings to the settings screen as StateFlows taken from a
 * KeypressSettings instance. It also stops the panel controller when the vibrate or sound setting
 * emits. The constructor does all the wiring: it stores its collaborators, prepares a lazy
 * AudioManager, aliases the flows, and attaches PanelDismissEffect to a flow built from the
 * vibrate and sound flows.
 */
package app.composable;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.keyboard.haptics.HapticFeedbackController;
import app.prefs.KeypressSettings;
import app.screen3.DialogVisibilityController;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.StateFlow;
import ja.s_2;

public final class KeyboardSettingsViewModel extends ViewModel {
    public final HapticFeedbackController passportSettings;
    public final kotlin.coroutines.CoroutineContext preferenceStore;
    /**
     * Created on first access through ContextServiceProvider mode 0. LazyThreadSafetyMode.NONE
     * adds no locking, so all access must come from one thread.
     */
    public final kotlin.Lazy<android.media.AudioManager> audioManagerHolder;
    public final KeypressSettings savedStateHandle;

    public final StateFlow vibrateOn;
    public final StateFlow vibrateOnState;
    public final StateFlow keypressIsSystemVibrationDuration;
    public final StateFlow keypressIsSystemVibrationDurationState;
    public final StateFlow vibrationDuration;
    public final StateFlow soundOn;
    public final StateFlow soundOnState;
    public final StateFlow keypressIsSystemSoundVolume;
    public final StateFlow keypressIsSystemSoundVolumeState;
    public final StateFlow keypressSoundVolume;
    public final DialogVisibilityController panelController;

    public KeyboardSettingsViewModel(Context context, KeypressSettings keypressSettings, HapticFeedbackController passportSettings, kotlin.coroutines.CoroutineContext preferenceStore, DialogVisibilityController panelController) {
        this.passportSettings = passportSettings;
        this.preferenceStore = preferenceStore;
        this.panelController = panelController;
        // The screen's states are the KeypressSettings' own flows.
        this.savedStateHandle = keypressSettings;
        this.audioManagerHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ContextServiceProvider(context, 0));
        this.vibrateOn = (StateFlow) this.savedStateHandle.vibrateOn;
        // Each State field is assigned the same object as its counterpart, so both names refer to
        // one flow.
        this.vibrateOnState = this.vibrateOn;
        this.keypressIsSystemVibrationDuration = (StateFlow) this.savedStateHandle.keypressIsSystemVibrationDuration;
        this.keypressIsSystemVibrationDurationState = this.keypressIsSystemVibrationDuration;
        this.vibrationDuration = (StateFlow) this.savedStateHandle.vibrationDuration;
        this.soundOn = (StateFlow) this.savedStateHandle.soundOn;
        this.soundOnState = this.soundOn;
        this.keypressIsSystemSoundVolume = (StateFlow) this.savedStateHandle.keypressIsSystemSoundVolume;
        this.keypressIsSystemSoundVolumeState = this.keypressIsSystemSoundVolume;
        this.keypressSoundVolume = (StateFlow) this.savedStateHandle.keypressSoundVolume;
        // s_2.s receives vibrateOnState and soundOnState. FlowKt.onEach runs PanelDismissEffect
        // for each value the resulting flow emits, and s_2.r is given viewModelScope, which is
        // cancelled when the view model is cleared.
        Flow combine = s_2.s(this.vibrateOnState, this.soundOnState);
        Flow adapter = FlowKt.onEach(combine, new PanelDismissEffect(this, null));
        s_2.r(adapter, ViewModelKt.getViewModelScope(this));
    }

}
