package app.metrics;

import app.function.Function2;
import app.push.TaggedCallback;

import coroutines2.CoroutineLauncher;

import javax.inject.Provider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

import suspending.SuspendLambda;

/**
 * The coroutine InputServices starts for each event: it reads every provider of the services once
 * and puts its value, as text, under the provider's name into one JSON object (a provider that
 * gives null is left out, one that throws is recorded by its error), then hands that object to a
 * StateReporter in the same scope, which stores it and finishes the callback.
 */
public final class StateCollector extends SuspendLambda implements Function2 {
    public final InputServices services;
    public final TaggedCallback callback;
    public Object scope;

    public StateCollector(InputServices services, TaggedCallback callback, Continuation continuation) {
        super(2, continuation);
        this.services = services;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        StateCollector collector = new StateCollector(this.services, this.callback, continuation);
        collector.scope = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateCollector) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        InputServices s = this.services;
        JSONObject state = new JSONObject();
        put(state, "storage", s.storageProvider);
        put(state, "preferences", s.preferencesProvider);
        put(state, "network", s.networkProvider);
        put(state, "events", s.eventsProvider);
        put(state, "clock", s.clockProvider);
        put(state, "settings", s.settingsProvider);
        put(state, "log", s.logProvider);
        put(state, "analytics", s.analyticsProvider);
        put(state, "permissions", s.permissionsProvider);
        put(state, "feature", s.featureProvider);
        CoroutineLauncher.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE,
                new StateReporter(s, state, this.callback, null), 2);
        return Unit.INSTANCE;
    }

    private static void put(JSONObject state, String name, Provider provider) {
        if (provider == null) {
            return;
        }
        Object value;
        try {
            value = provider.get();
        } catch (RuntimeException e) {
            value = "error: " + e;
        }
        if (value == null) {
            return;
        }
        try {
            state.put(name, String.valueOf(value));
        } catch (JSONException e) {
            // A name is never null, so put does not throw here.
        }
    }
}
