package app.prefs;

import base.UnitValue;
import com.yandex.passport.internal.util.r_2;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendTask;

/**
 * Edit block that stores whether tag colorization is on.
 */
public final class TagsColorizationSaver extends SuspendTask implements BinaryFunction {
    public Object editor;
    public final boolean $tagsColorization;

    public TagsColorizationSaver(boolean z, ContinuationHandle continuation) {
        // Arity 2 matches invoke's arguments: the editor and the continuation.
        super(2, continuation);
        this.$tagsColorization = z;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        TagsColorizationSaver tagsColorizationSaver = new TagsColorizationSaver(this.$tagsColorization, continuation);
        tagsColorizationSaver.editor = obj;
        return tagsColorizationSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        // A fresh copy is bound to the given editor, so the instance can be invoked again.
        TagsColorizationSaver tagsColorizationSaverCreate = (TagsColorizationSaver) create((ContinuationHandle) obj2, preferenceEditor);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so invoke always returns Unit.
        tagsColorizationSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        ((PreferenceEditor) this.editor).set(new PreferenceKey("tags_colorization"), Boolean.valueOf(this.$tagsColorization));
        return UnitValue.INSTANCE;
    }
}
