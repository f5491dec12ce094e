package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import prefstore.PreferenceEditor;
import prefstore.PreferenceKey;
import suspending.SuspendLambda;

/**
 * Suspend lambda run with a PreferenceEditor as its receiver. It stores resolution as an Integer
 * under "tap_model_visualization_resolution" and never suspends.
 */
public final class TapModelResolutionWriter extends SuspendLambda implements Function2 {
    public Object preferences;
    public final int resolution;

    public TapModelResolutionWriter(int resolution, Continuation completion) {
        super(2, completion);
        this.resolution = resolution;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh copy with the same resolution.
        TapModelResolutionWriter writer = new TapModelResolutionWriter(this.resolution, completion);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        PreferenceEditor editor = (PreferenceEditor) receiver;
        TapModelResolutionWriter writer = (TapModelResolutionWriter) create((Continuation) completion, editor);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        ((PreferenceEditor) this.preferences).put(new PreferenceKey("tap_model_visualization_resolution"), new Integer(this.resolution));
        return Unit.INSTANCE;
    }
}
