/*
 * Suspend lambda that records one more showing: it stamps "pref_first_start_time" with the current
 * wall-clock time in milliseconds and increments the Integer counter under
 * "pref_number_of_sap_shown". invoke binds the editor to a new copy through create and runs both
 * writes in order, returning Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class SapShownRecorder extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SapShownRecorder sapShownRecorder = new SapShownRecorder(2, continuation);
        sapShownRecorder.editor = obj;
        return sapShownRecorder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        SapShownRecorder sapShownRecorder = (SapShownRecorder) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        sapShownRecorder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Both writes go to this one editor, so they belong to the same edit.
        MutablePreferences preferenceEditor = (MutablePreferences) this.editor;
        Preferences.Key preferenceKey = new Preferences.Key("pref_first_start_time");
        // Overwrites any time stored under this key, including one written by
        // FirstStartTimeWriter.
        long currentTimeMillis = System.currentTimeMillis();
        preferenceEditor.set(preferenceKey, new Long(currentTimeMillis));
        // Increments the stored counter, starting from zero when it is absent
        Preferences.Key preferenceKey2 = new Preferences.Key("pref_number_of_sap_shown");
        // The get reads the editor's current contents, so repeated recordings count up. Example:
        // stored 2 becomes 3; no entry becomes 1.
        Integer storedCount = (Integer) preferenceEditor.get(preferenceKey2);
        int count;
        if (storedCount != null) {
            count = storedCount;
        } else {
            count = 0;
        }
        // Plain int arithmetic: a count of Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        count++;
        preferenceEditor.set(preferenceKey2, new Integer(count));
        return Unit.INSTANCE;
    }

    /**
     * create always passes arity 2, matching invoke's two arguments.
     */
    public SapShownRecorder(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
