/*
 * Sets pref_voice_input_notification_enabled to false in the MutablePreferences editor that invoke
 * receives. create binds the editor to a new copy of this lambda, and invoke runs that copy's
 * invokeSuspend before returning Unit.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class ResetVoiceInputNotification extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Null on any instance not produced by create.
     */
    public Object editor;

    public ResetVoiceInputNotification(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        ResetVoiceInputNotification resetVoiceInputNotification = new ResetVoiceInputNotification(2, continuation);
        resetVoiceInputNotification.editor = obj;
        return resetVoiceInputNotification;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetVoiceInputNotification resetVoiceInputNotification = (ResetVoiceInputNotification)create((kotlin.coroutines.Continuation)obj2, (MutablePreferences)obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resetVoiceInputNotification.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Writing false stores an explicit entry, unlike the Remove lambdas, which delete their
        // key outright.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences)this.editor).set(new Preferences.Key<Boolean>("pref_voice_input_notification_enabled"), Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
