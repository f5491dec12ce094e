package app.prefs;

import base.UnitValue;
import com.yandex.passport.internal.util.r_2;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendTask;

/**
 * Edit block that writes the portrait bottom padding as an Integer.
 */
public final class BottomPaddingPortraitSaver extends SuspendTask implements BinaryFunction {
    public Object editor;
    public final int $bottomPaddingPortrait;

    public BottomPaddingPortraitSaver(int i, ContinuationHandle continuation) {
        // Arity 2 matches invoke's two arguments: the editor and the continuation.
        super(2, continuation);
        this.$bottomPaddingPortrait = i;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        BottomPaddingPortraitSaver bottomPaddingPortraitSaver = new BottomPaddingPortraitSaver(this.$bottomPaddingPortrait, continuation);
        bottomPaddingPortraitSaver.editor = obj;
        return bottomPaddingPortraitSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        // Runs on a fresh copy bound to this editor, leaving this instance unchanged.
        BottomPaddingPortraitSaver bottomPaddingPortraitSaverCreate = (BottomPaddingPortraitSaver) create((ContinuationHandle) obj2, preferenceEditor);
        UnitValue unit = UnitValue.INSTANCE;
        // The body has no suspension point, so invoke always returns Unit.
        bottomPaddingPortraitSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        ((PreferenceEditor) this.editor).set(new PreferenceKey("keyboard_relative_padding_bottom_portrait"), new Integer(this.$bottomPaddingPortrait));
        return UnitValue.INSTANCE;
    }
}
