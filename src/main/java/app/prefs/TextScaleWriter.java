package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendLambda;

/**
 * Edit step that stores one fixed int under kb_text_scale_configurable.
 */
public final class TextScaleWriter extends SuspendLambda implements Function2 {
    public Object editor;
    public final int value;

    public TextScaleWriter(int i10, Continuation continuation) {
        super(2, continuation);
        this.value = i10;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The value is carried over, so each run writes the same int.
        TextScaleWriter textScaleWriter = new TextScaleWriter(this.value, continuation);
        textScaleWriter.editor = obj;
        return textScaleWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        TextScaleWriter textScaleWriter = (TextScaleWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        textScaleWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any int is stored as given, including zero and negatives; no range is checked here.
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor) this.editor).put(new PreferenceKey("kb_text_scale_configurable"), new Integer(this.value));
        return Unit.INSTANCE;
    }
}
