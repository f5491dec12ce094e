package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import app.function.Function2;
import kotlin.coroutines.Continuation;
import com.yandex.passport.internal.util.r_2;

/**
 * Edit block that records the given timestamp under the voice-input notification key, stored as a
 * Long.
 */
public final class VoiceInputTimestampWriter extends SuspendLambda implements Function2 {
    public final long timestamp;
    public Object value;

    public VoiceInputTimestampWriter(long timestamp, Continuation continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // Each run gets a separate instance holding the same timestamp, with the editor saved as
        // receiver.
        VoiceInputTimestampWriter voiceInputTimestampWriter = new VoiceInputTimestampWriter(timestamp, continuation);
        voiceInputTimestampWriter.value = receiver;
        return voiceInputTimestampWriter;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        PreferenceEditor editor = (PreferenceEditor)mutablePreferences;
        VoiceInputTimestampWriter voiceInputTimestampWriter = (VoiceInputTimestampWriter)this.create((Continuation)continuation, editor);
        Unit unit = Unit.INSTANCE;
        // Executed inline because the body never suspends. The caller always receives Unit.
        voiceInputTimestampWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor editor = (PreferenceEditor)this.value;
        editor.set(new PreferenceKey("pref_voice_input_notification_enabled_timestamp"), Long.valueOf(this.timestamp));
        return Unit.INSTANCE;
    }
}
