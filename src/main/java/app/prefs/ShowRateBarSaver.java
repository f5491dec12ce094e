package app.prefs;

import com.yandex.passport.internal.util.r_2;
import kotlin.Unit;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import preferences.PreferenceEditor;
import preferences.PreferenceKey;

/**
 * Writes the show-rate-bar flag through the PreferenceEditor receiver. The flag is fixed at
 * construction.
 */
public final class ShowRateBarSaver extends SuspendLambda implements Function2 {

    public final boolean showRateBar;
    public Object editor;

    public ShowRateBarSaver(boolean b, Continuation completion) {
        this.showRateBar = b;
        super(2, completion);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        // The copy carries the same flag and binds the receiver as its editor.
        ShowRateBarSaver saver = new ShowRateBarSaver(this.showRateBar, completion);
        saver.editor = receiver;
        return saver;
    }

    /**
     * The body never suspends, so set is called before Unit is returned.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PreferenceEditor prefEditor = (PreferenceEditor) receiver;
        ShowRateBarSaver saver = (ShowRateBarSaver) create((Continuation) continuation, prefEditor);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        PreferenceEditor prefEditor = (PreferenceEditor) this.editor;
        boolean b = this.showRateBar;
        String prefName = "show_rate_bar";

        // The flag is stored as a Boolean, so readers of "show_rate_bar" must read a boolean.
        Boolean val = Boolean.valueOf(b);
        PreferenceKey key = new PreferenceKey(prefName);
        prefEditor.set(key, val);
        return Unit.INSTANCE;
    }
}
