/*
 * Suspend lambda that records one more showing of the update dialog: it stores the current
 * wall-clock time in milliseconds under "last_update_dialog_show_time" and increments the Integer
 * counter under "number_of_update_dialog_shown". invoke binds the editor to a fresh copy through
 * create and runs both writes in that order.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class UpdateDialogRecorder extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        UpdateDialogRecorder updateDialogRecorder = new UpdateDialogRecorder(2, continuation);
        updateDialogRecorder.editor = obj;
        return updateDialogRecorder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        UpdateDialogRecorder updateDialogRecorder = (UpdateDialogRecorder) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        updateDialogRecorder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Both the timestamp and the counter are written to this one editor, so they are part of
        // the same edit.
        MutablePreferences preferenceEditor = (MutablePreferences) this.editor;
        Preferences.Key preferenceKey = new Preferences.Key("last_update_dialog_show_time");
        // Replaced on every showing, so the key keeps only the most recent time.
        long currentTimeMillis = System.currentTimeMillis();
        preferenceEditor.set(preferenceKey, new Long(currentTimeMillis));
        // Increments the stored counter, starting from zero when it is absent
        Preferences.Key preferenceKey2 = new Preferences.Key("number_of_update_dialog_shown");
        // The get sees the editor's current value. Example: stored 4 becomes 5; a missing entry
        // becomes 1.
        Integer storedCount = (Integer) preferenceEditor.get(preferenceKey2);
        int count;
        if (storedCount != null) {
            count = storedCount;
        } else {
            count = 0;
        }
        // Plain int arithmetic: Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        count++;
        preferenceEditor.set(preferenceKey2, new Integer(count));
        return Unit.INSTANCE;
    }

    /**
     * create always passes arity 2, matching invoke's editor and continuation arguments.
     */
    public UpdateDialogRecorder(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
