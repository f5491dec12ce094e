/*
 * Writes a long under "pref_voice_input_notification_enabled_timestamp" in a MutablePreferences
 * editor, as a two-argument coroutine lambda. invoke binds the editor to a fresh instance via
 * create and runs that instance's body at once. The body makes one write and returns Unit.
 */
package app.prefs;

import kotlin.Unit;
import suspending.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class VoiceInputTimestampWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Stored exactly as given; nothing here reads a clock, so the caller chooses the value.
     */
    public final long timestamp;
    public Object value;

    public VoiceInputTimestampWriter(long timestamp, Continuation continuation) {
        super(2, continuation);
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        // The timestamp and the new continuation go into the copy, and the editor goes into value.
        VoiceInputTimestampWriter voiceInputTimestampWriter = new VoiceInputTimestampWriter(timestamp, continuation);
        voiceInputTimestampWriter.value = receiver;
        return voiceInputTimestampWriter;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object continuation) {
        MutablePreferences editor = (MutablePreferences)mutablePreferences;
        VoiceInputTimestampWriter voiceInputTimestampWriter = (VoiceInputTimestampWriter)this.create((Continuation)continuation, editor);
        Unit unit = Unit.INSTANCE;
        voiceInputTimestampWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences editor = (MutablePreferences)this.value;
        // Boxed with Long.valueOf; it replaces any earlier entry.
        editor.set(new Preferences.Key("pref_voice_input_notification_enabled_timestamp"), Long.valueOf(this.timestamp));
        return Unit.INSTANCE;
    }
}
