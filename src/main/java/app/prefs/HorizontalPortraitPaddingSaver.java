package app.prefs;

import base.UnitValue;
import com.yandex.passport.internal.util.r_2;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendTask;

/**
 * Edit block that writes the portrait horizontal padding as an Integer under
 * keyboard_relative_padding_horizontal_portrait.
 */
public final class HorizontalPortraitPaddingSaver extends SuspendTask implements BinaryFunction {
    public Object editor;
    public final int $horizontalPortraitPadding;

    public HorizontalPortraitPaddingSaver(int i, ContinuationHandle continuation) {
        // Arity 2 matches invoke's arguments: the editor and the continuation.
        super(2, continuation);
        this.$horizontalPortraitPadding = i;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        HorizontalPortraitPaddingSaver horizontalPortraitPaddingSaver = new HorizontalPortraitPaddingSaver(this.$horizontalPortraitPadding, continuation);
        horizontalPortraitPaddingSaver.editor = obj;
        return horizontalPortraitPaddingSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        // Works on a fresh copy bound to this editor, so the captured padding is reused across
        // calls.
        HorizontalPortraitPaddingSaver horizontalPortraitPaddingSaverCreate = (HorizontalPortraitPaddingSaver) create((ContinuationHandle) obj2, preferenceEditor);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so invoke always returns Unit.
        horizontalPortraitPaddingSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        ((PreferenceEditor) this.editor).set(new PreferenceKey("keyboard_relative_padding_horizontal_portrait"), new Integer(this.$horizontalPortraitPadding));
        return UnitValue.INSTANCE;
    }
}
