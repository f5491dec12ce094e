/*
 * Removes a setting's stored value and records that setting's name under the repository's
 * lastDebugEditedFlag key, in one edit of a MutablePreferences. As a two-argument suspending edit
 * block, invoke binds a fresh copy to the editor through create. It then runs the body without
 * suspending.
 */
package app.abt;

import app.function.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.settings2.Setting;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
public final class WriteTagContinuation extends SuspendLambda implements Function2 {
    public Object receiver;
    public final Setting source;
    public final FlagsRepository owner;

    public WriteTagContinuation(Setting setting, FlagsRepository repository, Continuation delegate) {
        super(2, delegate);
        this.source = setting;
        this.owner = repository;
    }

    @Override
    public final Continuation create(Continuation<?> delegate, Object receiver) {
        WriteTagContinuation lambda = new WriteTagContinuation(this.source, this.owner, delegate);
        lambda.receiver = receiver;
        return lambda;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        MutablePreferences preferenceEditor = (MutablePreferences)editor;
        WriteTagContinuation lambda = (WriteTagContinuation)create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        ResultKt.throwOnFailure(payload);
        var preferenceEditor = (MutablePreferences)this.receiver;
        var setting = this.source;
        var repository = this.owner;
        Preferences.Key key = setting.getKey();
        // Throws on a frozen editor before anything changes, so neither the removal nor the name
        // write takes place.
        preferenceEditor.checkNotFrozen$datastore_preferences_core();
        preferenceEditor.remove(key);
        // The name is written even when the key held no value, so the last edited setting is
        // recorded either way.
        preferenceEditor.set(repository.lastDebugEditedFlag, setting.getName());
        return Unit.INSTANCE;
    }
}
