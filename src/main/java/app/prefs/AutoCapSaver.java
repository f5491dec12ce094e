package app.prefs;

import base.UnitValue;
import com.yandex.passport.internal.util.r_2;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendTask;

/**
 * Edit block that stores the auto-capitalization setting.
 */
public final class AutoCapSaver extends SuspendTask implements BinaryFunction {
    public Object editor;
    public final boolean $autoCap;

    public AutoCapSaver(boolean z, ContinuationHandle continuation) {
        // Arity 2 matches invoke's arguments: the editor and the continuation.
        super(2, continuation);
        this.$autoCap = z;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        AutoCapSaver autoCapSaver = new AutoCapSaver(this.$autoCap, continuation);
        autoCapSaver.editor = obj;
        return autoCapSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        // Each call works on a fresh copy that carries the editor.
        AutoCapSaver autoCapSaverCreate = (AutoCapSaver) create((ContinuationHandle) obj2, preferenceEditor);
        UnitValue unit = UnitValue.INSTANCE;
        // The body has no suspension point, so invoke always returns Unit.
        autoCapSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        ((PreferenceEditor) this.editor).set(new PreferenceKey("auto_cap"), Boolean.valueOf(this.$autoCap));
        return UnitValue.INSTANCE;
    }
}
