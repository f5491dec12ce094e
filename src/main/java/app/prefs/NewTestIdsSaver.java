/*
 * Stores the testIds string as given under "new_test_ids". invoke builds a new saver through
 * create, which copies testIds and binds the receiver to editor. It then runs that saver's
 * invokeSuspend once with Unit to make the single set.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public final class NewTestIdsSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Captured at construction and passed on to each copy create makes.
     */
    public final String testIds;
    public Object editor;

    public NewTestIdsSaver(String s, Continuation completion) {
        super(2, completion);
        this.testIds = s;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        NewTestIdsSaver saver = new NewTestIdsSaver(this.testIds, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        NewTestIdsSaver saver = (NewTestIdsSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        String s = this.testIds;
        String prefName = "new_test_ids";

        Preferences.Key key = new Preferences.Key(prefName);
        // The string is written unchanged, with no parsing, trimming or validation of its
        // contents.
        prefEditor.set(key, s);
        return Unit.INSTANCE;
    }
}
