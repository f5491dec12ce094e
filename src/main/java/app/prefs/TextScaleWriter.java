/*
 * Suspend lambda that writes an int, captured at construction, under "kb_text_scale_configurable"
 * in a MutablePreferences. invoke makes an editor-bound copy through create and runs the write
 * synchronously. The value is stored unchecked; zero and negative numbers are written as given.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

public final class TextScaleWriter extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    /**
     * Boxed to Integer, so the key's stored type is Integer.
     */
    public final int value;

    public TextScaleWriter(int i10, Continuation continuation) {
        super(2, continuation);
        this.value = i10;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TextScaleWriter textScaleWriter = new TextScaleWriter(this.value, continuation);
        textScaleWriter.editor = obj;
        return textScaleWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // The copy keeps this value; a new editor is bound on every call.
        TextScaleWriter textScaleWriter = (TextScaleWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        textScaleWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stops on a failed Result; the Unit from invoke lets the write run.
        kotlin.ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("kb_text_scale_configurable"), new Integer(this.value));
        return Unit.INSTANCE;
    }
}
