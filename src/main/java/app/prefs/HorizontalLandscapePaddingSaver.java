package app.prefs;

import base.UnitValue;
import com.yandex.passport.internal.util.r_2;
import coroutines.ContinuationHandle;
import functions.BinaryFunction;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;
import suspending.SuspendTask;

/**
 * Edit block that writes the landscape horizontal padding as an Integer under
 * keyboard_relative_padding_horizontal_landscape.
 */
public final class HorizontalLandscapePaddingSaver extends SuspendTask implements BinaryFunction {
    public Object editor;
    public final int $horizontalLandscapePadding;

    public HorizontalLandscapePaddingSaver(int i, ContinuationHandle continuation) {
        // Arity 2 matches invoke's arguments: the editor and the continuation.
        super(2, continuation);
        this.$horizontalLandscapePadding = i;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        HorizontalLandscapePaddingSaver horizontalLandscapePaddingSaver = new HorizontalLandscapePaddingSaver(this.$horizontalLandscapePadding, continuation);
        horizontalLandscapePaddingSaver.editor = obj;
        return horizontalLandscapePaddingSaver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceEditor preferenceEditor = (PreferenceEditor) obj;
        // Works on a fresh copy bound to this editor, leaving the captured padding shared but the
        // editor per call.
        HorizontalLandscapePaddingSaver horizontalLandscapePaddingSaverCreate = (HorizontalLandscapePaddingSaver) create((ContinuationHandle) obj2, preferenceEditor);
        UnitValue unit = UnitValue.INSTANCE;
        // The body never suspends, so invoke always returns Unit.
        horizontalLandscapePaddingSaverCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        ((PreferenceEditor) this.editor).set(new PreferenceKey("keyboard_relative_padding_horizontal_landscape"), new Integer(this.$horizontalLandscapePadding));
        return UnitValue.INSTANCE;
    }
}
