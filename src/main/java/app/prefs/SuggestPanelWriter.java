package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendLambda;

/**
 * Edit step that stores one fixed boolean under pref_show_suggest_panel.
 */
public final class SuggestPanelWriter extends SuspendLambda implements Function2 {
    public Object editor;
    public final boolean value;

    public SuggestPanelWriter(boolean z10, Continuation continuation) {
        super(2, continuation);
        this.value = z10;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The value is carried over, so every run writes the same boolean.
        SuggestPanelWriter suggestPanelWriter = new SuggestPanelWriter(this.value, continuation);
        suggestPanelWriter.editor = obj;
        return suggestPanelWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        SuggestPanelWriter suggestPanelWriter = (SuggestPanelWriter) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        suggestPanelWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Always puts the key and never removes it. The value is boxed as Boolean.
        com.yandex.passport.internal.util.r_2.W(obj);
        ((PreferenceEditor) this.editor).put(new PreferenceKey("pref_show_suggest_panel"), Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
