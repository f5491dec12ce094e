package app.prefs;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import suspending.SuspendLambda;

/**
 * Edit block that stores whether tag colorization is on.
 */
public final class TagsColorizationSaver extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object editor;
    public final boolean $tagsColorization;

    public TagsColorizationSaver(boolean z, Continuation continuation) {
        super(2, continuation);
        // Arity 2 matches invoke's arguments: the editor and the continuation.
        this.$tagsColorization = z;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TagsColorizationSaver tagsColorizationSaver = new TagsColorizationSaver(this.$tagsColorization, continuation);
        tagsColorizationSaver.editor = obj;
        return tagsColorizationSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferenceEditor = (MutablePreferences) obj;
        // A fresh copy is bound to the given editor, so the instance can be invoked again.
        TagsColorizationSaver tagsColorizationSaverCreate = (TagsColorizationSaver) create((Continuation) obj2, preferenceEditor);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so invoke always returns Unit.
        tagsColorizationSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.editor).set(new Preferences.Key("tags_colorization"), Boolean.valueOf(this.$tagsColorization));
        return Unit.INSTANCE;
    }
}
