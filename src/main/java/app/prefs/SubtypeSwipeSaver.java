package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

/**
 * Edit block that stores whether a swipe changes the subtype.
 */
public final class SubtypeSwipeSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    public final boolean $changeSubtypeBySwipe;

    public SubtypeSwipeSaver(boolean z, Continuation continuation) {
        super(2, continuation);
        // Arity 2 matches invoke's arguments: the editor and the continuation.
        this.$changeSubtypeBySwipe = z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SubtypeSwipeSaver subtypeSwipeSaver = new SubtypeSwipeSaver(this.$changeSubtypeBySwipe, continuation);
        subtypeSwipeSaver.editor = obj;
        return subtypeSwipeSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // Each call runs on a fresh copy bound to the passed editor.
        SubtypeSwipeSaver subtypeSwipeSaverCreate = (SubtypeSwipeSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke always returns Unit.
        subtypeSwipeSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("pref_change_subtype_by_swipe"), Boolean.valueOf(this.$changeSubtypeBySwipe));
        return Unit.INSTANCE;
    }
}
