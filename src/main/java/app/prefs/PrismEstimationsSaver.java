/*
 * invoke turns one call into one write. create builds a new saver sharing the same estimations
 * array and holding the receiver in editor. invokeSuspend on that saver converts the array to a
 * list, serializes it with JSONArray and sets the resulting text. The stored entry is a string, so
 * readers must parse the JSON back into numbers.
 */
package app.prefs;

import kotlin.collections.ArraysKt;
import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import java.util.List;
import org.json.JSONArray;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Writes the estimations array as JSON text under "prism_estimations" through the MutablePreferences
 * receiver.
 */
public final class PrismEstimationsSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * The reference is kept as given and shared by every copy create makes, so changes to the
     * array before invokeSuspend runs appear in the stored text.
     */
    public final long[] estimations;
    public Object editor;

    public PrismEstimationsSaver(long[] estimations, Continuation completion) {
        super(2, completion);
        this.estimations = estimations;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        PrismEstimationsSaver saver = new PrismEstimationsSaver(this.estimations, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        PrismEstimationsSaver saver = (PrismEstimationsSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        long[] arr = this.estimations;
        String prefName = "prism_estimations";

        List list = ArraysKt.toList(arr);
        // For example, the array {3, 7, 12} becomes the text "[3,7,12]", and an empty array
        // becomes "[]".
        String jsonStr = new JSONArray(list).toString();
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, jsonStr);
        return Unit.INSTANCE;
    }
}
