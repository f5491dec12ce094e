/*
 * invoke makes a new saver through create, keeping cpuCount and storing the receiver in editor,
 * and runs its invokeSuspend once with Unit. That method boxes the count as Integer and sets it
 * under "tap_model_number_of_cpu_for_visualization", replacing any earlier value. No check is made
 * on the count, so 0 or a negative number is written as given.
 */
package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Sets the tap-model CPU count through the MutablePreferences receiver. The count is fixed when the
 * lambda is built and never changes afterwards.
 */
public final class TapModelCpuCountSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int cpuCount;
    /**
     * Null until create sets it.
     */
    public Object editor;

    public TapModelCpuCountSaver(int cpuCount, Continuation completion) {
        super(2, completion);
        this.cpuCount = cpuCount;
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        TapModelCpuCountSaver saver = new TapModelCpuCountSaver(this.cpuCount, completion);
        saver.editor = receiver;
        return saver;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        MutablePreferences prefEditor = (MutablePreferences) receiver;
        TapModelCpuCountSaver saver = (TapModelCpuCountSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences prefEditor = (MutablePreferences) this.editor;
        int n = this.cpuCount;
        String prefName = "tap_model_number_of_cpu_for_visualization";

        // For example, 4 is stored as Integer 4, so the entry must be read with an int key.
        Integer val = new Integer(n);
        Preferences.Key key = new Preferences.Key(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
