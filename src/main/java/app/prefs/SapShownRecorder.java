package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendLambda;

/**
 * Edit step that stamps pref_first_start_time with the current time and increments
 * pref_number_of_sap_shown.
 */
public final class SapShownRecorder extends SuspendLambda implements Function2 {
    public Object editor;

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SapShownRecorder sapShownRecorder = new SapShownRecorder(2, continuation);
        sapShownRecorder.editor = obj;
        return sapShownRecorder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        SapShownRecorder sapShownRecorder = (SapShownRecorder) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        sapShownRecorder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        PreferenceEditor preferenceEditor = (PreferenceEditor) this.editor;
        PreferenceKey preferenceKey = new PreferenceKey("pref_first_start_time");
        // Overwrites the stored time on every run, not only the first.
        long currentTimeMillis = System.currentTimeMillis();
        preferenceEditor.put(preferenceKey, new Long(currentTimeMillis));
        // Increments the stored counter, starting from zero when it is absent
        PreferenceKey preferenceKey2 = new PreferenceKey("pref_number_of_sap_shown");
        // If a value of another type is stored under this key, this cast throws
        // ClassCastException.
        Integer storedCount = (Integer) preferenceEditor.values.get(preferenceKey2);
        int count;
        if (storedCount != null) {
            count = storedCount;
        } else {
            count = 0;
        }
        // Past Integer.MAX_VALUE the count wraps to Integer.MIN_VALUE.
        count++;
        preferenceEditor.put(preferenceKey2, new Integer(count));
        return Unit.INSTANCE;
    }

    public SapShownRecorder(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
