package app.spinner;

import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.ViewModel;

import flowcombine.CombinedFlow;

import flows.MappedFlow;

import ga.J_2;

import kotlinx.coroutines.flow.StateFlow;
import ja.h0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ColorPickerViewModel extends ViewModel {
    public final na.d_2 executor;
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
        this.executor = J_2.a;
        this.hexState = StateFlowKt.MutableStateFlow("");
        this.initialColorState = StateFlowKt.MutableStateFlow(new HsvColor(360.0F, 1.0F, 1.0F, 1.0F));
        // colorState is the same object as initialColorState, so HueAnimator's writes reach
        // colorFlow and hexFlow.
        this.colorState = this.initialColorState;
        ja.h_2 colors = ja.s_2.p(new MappedFlow(this.colorState, 1), this.executor);
        i2.a_2 scope = f0_2.k(this);
        h0_2 started = ja.f0_2.a;
        long initialColor = l0.r_2.k;
        // colorFlow holds l0.r_2.k and hexFlow holds "" until their sources emit.
        this.colorFlow = ja.s_2.t(colors, scope, started, new l0.r_2(initialColor));
        HexColorSuspend transform = new HexColorSuspend(3, null);
        this.hexFlow = ja.s_2.t(ja.s_2.p(new CombinedFlow(this.hexState, this.colorFlow, transform), this.executor), f0_2.k(this), started, "");
    }

    /**
     * Clearing the hex text first makes hexFlow fall back to the formatted new color instead of
     * stale typed text.
     */
    public final void onHueChanged(long hueColor) {
        MutableStateFlow hexState = this.hexState;
        hexState.setValue("");
        i2.a_2 scope = f0_2.k(this);
        HueAnimator task = new HueAnimator(this, hueColor, null);
        ga.z_2.x(scope, this.executor, task, 2);
    }
}
