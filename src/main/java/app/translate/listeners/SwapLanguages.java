/*
 * Datastore edit block that exchanges the values stored under "sourceLanguage" and
 * "targetLanguage". A missing source counts as "ru" and a missing target as "en", so on an empty
 * store the result is source "en" and target "ru". invoke runs a fresh copy made by create, which
 * holds the preferences as receiver.
 */
package app.translate.listeners;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import app.function.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

public final class SwapLanguages extends SuspendLambda implements Function2 {
    public Object receiver;

    public SwapLanguages(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object preferences) {
        // create always passes an arity of 2, the number of arguments invoke takes.
        SwapLanguages swapLanguages = new SwapLanguages(2, continuation);
        swapLanguages.receiver = preferences;
        return swapLanguages;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SwapLanguages) create((Continuation) continuation, preferences)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.yandex.passport.internal.util.r_2.W(result);
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        String source = (String) preferences.get(new Preferences.Key("sourceLanguage"));
        if (source == null) {
            source = "ru";
        }
        // Both values are read before either write, so the second write stores the old source. For
        // example, source "de" and target "fr" become source "fr" and target "de".
        String oldSource = source;
        String target = (String) preferences.get(new Preferences.Key("targetLanguage"));
        if (target == null) {
            target = "en";
        }
        // Defaults are written back too, so after a swap both keys are always present.
        preferences.set(new Preferences.Key("sourceLanguage"), target);
        preferences.set(new Preferences.Key("targetLanguage"), oldSource);
        return Unit.INSTANCE;
    }
}
