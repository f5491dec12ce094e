package app.prefs;

import base.UnitValue;
import com.yandex.passport.internal.util.r_2;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendTask;

/**
 * Edit block that stores whether a swipe changes the subtype.
 */
public final class SubtypeSwipeSaver extends SuspendTask implements BinaryFunction {
    public Object editor;
    public final boolean $changeSubtypeBySwipe;

    public SubtypeSwipeSaver(boolean z, ContinuationHandle continuation) {
        // Arity 2 matches invoke's arguments: the editor and the continuation.
        super(2, continuation);
        this.$changeSubtypeBySwipe = z;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        SubtypeSwipeSaver subtypeSwipeSaver = new SubtypeSwipeSaver(this.$changeSubtypeBySwipe, continuation);
        subtypeSwipeSaver.editor = obj;
        return subtypeSwipeSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        // Each call runs on a fresh copy bound to the passed editor.
        SubtypeSwipeSaver subtypeSwipeSaverCreate = (SubtypeSwipeSaver) create((ContinuationHandle) obj2, preferenceEditor);
        UnitValue unit = UnitValue.INSTANCE;
        // The body has no suspension point, so invoke always returns Unit.
        subtypeSwipeSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        ((PreferenceEditor) this.editor).set(new PreferenceKey("pref_change_subtype_by_swipe"), Boolean.valueOf(this.$changeSubtypeBySwipe));
        return UnitValue.INSTANCE;
    }
}
