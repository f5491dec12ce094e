/*
 * A suspend lambda that asks a DictionaryUpdater to start an update with the source "settings".
 * create builds a new instance with the same updater for a new completion. invoke casts the result
 * of g(c, scope) to this type, runs its invokeSuspend with Unit and returns Unit. invokeSuspend
 * first passes its input to r_2.W, then starts the update, and has no suspension point.
 */
package De;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.dictionary2.DictionaryUpdater;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsReporterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryUpdater reporter;

    public SettingsReporterCoroutine(DictionaryUpdater coroutineLauncher, Continuation continuation) {
        super(2, continuation);
        this.reporter = coroutineLauncher;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        SettingsReporterCoroutine coroutine = new SettingsReporterCoroutine(reporter, completion);

        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation c = (Continuation) obj2;

        SettingsReporterCoroutine coroutine = (SettingsReporterCoroutine) g(c, scope);
        Unit uRes = Unit.INSTANCE;

        coroutine.invokeSuspend(uRes);

        return uRes;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        this.reporter.startUpdateBySource("settings");
        return Unit.INSTANCE;
    }
}
