package app.prefs;

import base.UnitValue;
import com.yandex.passport.internal.util.r_2;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendTask;

/**
 * Edit block that marks the first session as reported; it captures no value.
 */
public final class FirstSessionSaver extends SuspendTask implements BinaryFunction {
    public Object editor;

    public FirstSessionSaver(int arity, ContinuationHandle continuation) {
        super(arity, continuation);
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        // Always passes arity 2, whatever arity this instance was built with.
        FirstSessionSaver firstSessionSaver = new FirstSessionSaver(2, continuation);
        firstSessionSaver.editor = obj;
        return firstSessionSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FirstSessionSaver firstSessionSaver = (FirstSessionSaver) create((ContinuationHandle) obj2, (PreferenceEditor) obj);
        UnitValue unit = UnitValue.INSTANCE;
        // The body has no suspension point, so invoke always returns Unit.
        firstSessionSaver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        ((PreferenceEditor) this.editor).set(new PreferenceKey("first_app_session_reported"), Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
