/*
 * Datastore edit block that stores the captured language under the "targetLanguage" key. create
 * makes a fresh copy holding the preferences as receiver, and invoke runs invokeSuspend on that
 * copy.
 */
package app.translate.listeners;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.function.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

public final class PutTargetLanguage extends SuspendLambda implements Function2 {
    public final String language;
    public Object receiver;

    public PutTargetLanguage(String language, Continuation continuation) {
        super(2, continuation);
        this.language = language;
    }

    @Override
    public final Continuation create(Continuation continuation, Object preferences) {
        // invokeSuspend reads receiver, which only create sets. An instance not built through g has a null
        // receiver.
        PutTargetLanguage putTargetLanguage = new PutTargetLanguage(this.language, continuation);
        putTargetLanguage.receiver = preferences;
        return putTargetLanguage;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // A new instance per call keeps the receiver of one edit apart from every other edit.
        return ((PutTargetLanguage) create((Continuation) continuation, preferences)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        // The receiver must be MutablePreferences for the cast to succeed, which is the mutable
        // form handed to a datastore edit.
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        // Keys are equal by name, so this new key object overwrites the same "targetLanguage"
        // entry on every run.
        preferences.set(new Preferences.Key("targetLanguage"), this.language);
        return Unit.INSTANCE;
    }
}
