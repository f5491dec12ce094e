/*
 * Marks first_app_session_reported as true within a preferences edit. It captures no value. The
 * first TrackingSettings constructor exposes this key as allowSendingUserData.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class FirstSessionSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;

    /**
     * The caller chooses the arity, but copies made by create always use 2, matching the editor
     * and continuation that invoke receives.
     */
    public FirstSessionSaver(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FirstSessionSaver firstSessionSaver = new FirstSessionSaver(2, continuation);
        firstSessionSaver.editor = obj;
        return firstSessionSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The editor is cast to MutablePreferences and handed to a new copy, which is run at once.
        FirstSessionSaver firstSessionSaver = (FirstSessionSaver) create((Continuation) obj2, (MutablePreferences) obj);
        Unit unit = Unit.INSTANCE;
        firstSessionSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the flag is set.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("first_app_session_reported"), Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
