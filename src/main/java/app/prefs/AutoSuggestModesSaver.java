package app.prefs;

import base.UnitValue;
import com.yandex.passport.internal.util.r_2;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendTask;

/**
 * Edit block that stores whether auto-suggest modes are enabled.
 */
public final class AutoSuggestModesSaver extends SuspendTask implements BinaryFunction {
    public Object editor;
    public final boolean $autoSuggestModesEnabled;

    public AutoSuggestModesSaver(boolean z, ContinuationHandle continuation) {
        // Arity 2 matches invoke's arguments: the editor and the continuation.
        super(2, continuation);
        this.$autoSuggestModesEnabled = z;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        AutoSuggestModesSaver autoSuggestModesSaver = new AutoSuggestModesSaver(this.$autoSuggestModesEnabled, continuation);
        autoSuggestModesSaver.editor = obj;
        return autoSuggestModesSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        // Each call runs on a fresh copy carrying the passed editor.
        AutoSuggestModesSaver autoSuggestModesSaverCreate = (AutoSuggestModesSaver) create((ContinuationHandle) obj2, preferenceEditor);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so invoke always returns Unit.
        autoSuggestModesSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        ((PreferenceEditor) this.editor).set(new PreferenceKey("pref_auto_suggest_modes_enabled"), Boolean.valueOf(this.$autoSuggestModesEnabled));
        return UnitValue.INSTANCE;
    }
}
