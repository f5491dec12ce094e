package app.auth.ui;

import android.animation.ValueAnimator;

import app.dispatch3.WaveBarsDrawable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas merged into one class: the case index picks the body, captured is what it
 * closed over. Cases written are the voice button's (app.dispatch3.WaveBarsDrawable):
 * 2 the drawable's state function (an int state -> applyState), 3 and 5 an animator's update step
 * (the animated value handed to the captured radius step), 4 an animator's end (the captured state
 * callback runs). Other users (TaskDispatcher 16, GifAdapter 20, ...) add their cases here.
 */
public final class DispatchFunction implements Function1<Object, Object> {
    public final int caseIndex;
    public final Object captured;

    public DispatchFunction(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg) {
        switch (caseIndex) {
            case 2:
                ((WaveBarsDrawable) captured).applyState(((Number) arg).intValue());
                return kotlin.Unit.INSTANCE;
            case 3:
            case 5:
                ((Function1) captured).invoke(((ValueAnimator) arg).getAnimatedValue());
                return kotlin.Unit.INSTANCE;
            case 4:
                ((Function0) captured).invoke();
                return kotlin.Unit.INSTANCE;
            case 16:
                // The sessions list's entry of the captured (deleted) account: the one with its id
                // (TaskDispatcher kind 8 removes all such entries; a null account matches those without id).
                return java.util.Objects.equals(((app.accounts.AuthHolder) arg).id,
                        captured == null ? null : ((app.accounts.AuthHolder) captured).id);
            case 20:
                // A GIF cell's picture load (GifAdapter): loaded -> shown and pickable (1), failed -> the error icon (2).
                ((app.sybeza.ui.GifViewHolder) captured).setState(Boolean.TRUE.equals(arg) ? 1 : 2);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("DispatchFunction case " + caseIndex + " is not written");
        }
    }
}
