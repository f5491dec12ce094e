/*
 * Three-argument function used in one of three roles chosen at construction, with target typed to
 * match. The target is a KeyboardFragment for text replacement, a Function1 for passing on a
 * Throwable, or a Semaphore to release.
 */
package app.keyboard2;

import app.ime.TextSpan;
import suggestions.KeyboardSession;

/**
 * which selects the branch. Every branch returns the same kotlin.Unit.INSTANCE value.
 */
public final class TripleFunction implements kotlin.jvm.functions.Function3 {
    public final int which;
    public final Object target;

    public TripleFunction(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String spanText;
        switch (this.which) {
            case 0:
                CharSequence charSequence = (CharSequence) p0;
                int position = ((Integer) p1).intValue();
                boolean flag = ((Boolean) p2).booleanValue();
                KeyboardFragment keyboardFragment = (KeyboardFragment) this.target;
                KeyboardSession session = keyboardFragment.keyboardService.getSession();
                // The span text is stripped of nulls when settingsFlow holds a TextSpan and stays
                // null otherwise; replaceText receives it either way.
                TextSpan textSpan = (TextSpan) keyboardFragment.settingsFlow.getValue();
                if (textSpan != null) {
                    spanText = textSpan.stripNulls();
                } else {
                    spanText = null;
                }
                int length = charSequence.length();
                // The position is clamped to the text length and used for both ends of the range,
                // so the range is empty. For example, length 4 and position 10 give start and end
                // 4.
                int end = length < position ? charSequence.length() : position;
                session.replaceText(spanText, charSequence, end, end, flag);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke((Throwable) p0);
                return kotlin.Unit.INSTANCE;
            default:
                ((kotlinx.coroutines.sync.Semaphore) this.target).release();
                return kotlin.Unit.INSTANCE;
        }
    }
}
