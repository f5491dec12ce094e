package app.abt;

import app.function.Function2;
import app.preferences.PreferenceEditor;
import app.preferences.PreferenceKey;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
/**
 * Suspend lambda that writes one value under a given preference key. Unlike
 * WriteEntryContinuation, it records no debug marker.
 */
public final class PutEntryContinuation extends SuspendLambda implements Function2<PreferenceEditor, Continuation<? super Unit>, Object> {
    public Object receiver;
    public final PreferenceKey entry;
    public final Object key;

    public PutEntryContinuation(PreferenceKey preferenceKey, Object obj, Continuation delegate) {
        super(2, delegate);
        this.entry = preferenceKey;
        this.key = obj;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> delegate, Object receiver) {
        // The copy keeps entry and key. Only the receiver and the delegate change.
        PutEntryContinuation lambda = new PutEntryContinuation(this.entry, this.key, delegate);
        lambda.receiver = receiver;
        return lambda;
    }

    @Override
    public final Object invoke(Object editor, Object continuation) {
        PreferenceEditor preferenceEditor = (PreferenceEditor)editor;
        // Each call works on a fresh copy. The invokeSuspend result is discarded and Unit is
        // always returned.
        PutEntryContinuation lambda = (PutEntryContinuation)create((Continuation)continuation, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        // A failure payload is rethrown before anything is written.
        ResultKt.throwOnFailure(payload);
        var preferenceEditor = (PreferenceEditor)this.receiver;
        // entry is the preference key and the field named key is the value stored under it.
        preferenceEditor.put(this.entry, this.key);
        return Unit.INSTANCE;
    }
}
