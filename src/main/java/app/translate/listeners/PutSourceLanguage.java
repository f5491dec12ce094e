/*
 * Datastore edit block that writes the captured language under the "sourceLanguage" preferences
 * key. invoke gets a fresh copy from create, which stores the preferences object as receiver, and
 * then runs invokeSuspend on that copy.
 */
package app.translate.listeners;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.function.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

public final class PutSourceLanguage extends SuspendLambda implements Function2 {
    public Object receiver;
    public final String language;

    public PutSourceLanguage(String language, Continuation continuation) {
        super(2, continuation);
        this.language = language;
    }

    @Override
    public final Continuation create(Continuation continuation, Object preferences) {
        // invokeSuspend reads receiver, which only create sets. An instance not built through g has a null
        // receiver.
        PutSourceLanguage putSourceLanguage = new PutSourceLanguage(this.language, continuation);
        putSourceLanguage.receiver = preferences;
        return putSourceLanguage;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Each call works on a new instance, so the receiver of one edit is never reused by
        // another.
        return ((PutSourceLanguage) create((Continuation) continuation, preferences)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        // The cast needs the receiver to be MutablePreferences, the editable form a datastore edit
        // supplies.
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        // Preferences keys compare by name, so this newly built key addresses the same entry each
        // time and replaces any earlier value.
        preferences.set(new Preferences.Key("sourceLanguage"), this.language);
        return Unit.INSTANCE;
    }
}
