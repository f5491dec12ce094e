/*
 * Holds the picker state: a mutable HSV color, a mutable hex text, and two StateFlows derived from
 * them in the view model scope, started eagerly, using the default dispatcher. colorFlow follows
 * the HSV state through PackedColor.colorsOf and starts at Colors.UNSPECIFIED; hexFlow combines
 * the hex text with colorFlow through HexColorSuspend and starts empty. onHueChanged clears the
 * hex text and launches HueAnimator, which writes the converted color into the shared state.
 */
package app.spinner;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import coroutines2.CoroutineLauncher;

import graphics.Colors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ColorPickerViewModel extends ViewModel {
    public final CoroutineDispatcher executor;
    public final MutableStateFlow hexState;
    public final MutableStateFlow initialColorState;
    public final MutableStateFlow colorState;
    public final StateFlow colorFlow;
    public final StateFlow hexFlow;

    public ColorPickerViewModel() {
        this(0);
    }

    public ColorPickerViewModel(int flags) {
        super();
        this.executor = Dispatchers.getDefault();
        this.hexState = StateFlowKt.MutableStateFlow("");
        // The starting color is hue 360 with full saturation, value and alpha.
        this.initialColorState = StateFlowKt.MutableStateFlow(new HsvColor(360.0F, 1.0F, 1.0F, 1.0F));
        // Both fields refer to the same flow, so HueAnimator's writes through initialColorState
        // are what colorState, and therefore colorFlow, emit.
        this.colorState = this.initialColorState;
        Flow colors = ja.s_2.p(PackedColor.colorsOf(this.colorState), this.executor);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = SharingStarted.Companion.getEagerly();
        long initialColor = Colors.UNSPECIFIED;
        this.colorFlow = ja.s_2.t(colors, scope, started, PackedColor.box(initialColor));
        // This instance only serves as the combine transform; each invoke creates a new
        // HexColorSuspend bound to that call's continuation.
        HexColorSuspend transform = new HexColorSuspend(3, null);
        this.hexFlow = ja.s_2.t(ja.s_2.p(FlowKt.combine(this.hexState, this.colorFlow, transform), this.executor), ViewModelKt.getViewModelScope(this), started, "");
    }

    public final void onHueChanged(long hueColor) {
        MutableStateFlow hexState = this.hexState;
        // Clearing the text first makes HexColorSuspend fall back to formatting the color, so the
        // hex field follows the new hue rather than showing stale input.
        hexState.setValue("");
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        HueAnimator task = new HueAnimator(this, hueColor, null);
        CoroutineLauncher.launch(scope, this.executor, task, 2);
    }
}
