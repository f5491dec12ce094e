package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import prefstore.PreferenceEditor;
import prefstore.PreferenceKey;
import suspending.SuspendLambda;

/**
 * Suspend lambda run with a PreferenceEditor as its receiver. It stores enabled under
 * "enable_voice_mode" and never suspends.
 */
public final class VoiceModePrefWriter extends SuspendLambda implements Function2 {
    public Object preferences;
    public final boolean enabled;

    public VoiceModePrefWriter(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh copy bound to its own editor, and the enabled value carries over.
        VoiceModePrefWriter writer = new VoiceModePrefWriter(this.enabled, completion);
        writer.preferences = value;
        return writer;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        PreferenceEditor editor = (PreferenceEditor) receiver;
        VoiceModePrefWriter writer = (VoiceModePrefWriter) create((Continuation) completion, editor);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        ((PreferenceEditor) this.preferences).put(new PreferenceKey("enable_voice_mode"), this.enabled);
        return Unit.INSTANCE;
    }
}
