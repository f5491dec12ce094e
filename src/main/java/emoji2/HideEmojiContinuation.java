/*
 * Flag job body that EmojiPresenter starts for emojiHideCategoriesInScroll: each Boolean passed to
 * invoke goes into a fresh copy, which stores it in the presenter's emojiFlag and, when false,
 * resets the view's constraints.
 */
package emoji2;

import kotlin.Unit;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

import com.yandex.passport.internal.util.ResultUtils;

import ru.yandex.androidkeyboard.emoji.view.EmojiView;

public final class HideEmojiContinuation extends SuspendLambda implements Function2 {
    public boolean value;
    public final EmojiPresenter presenter;

    public HideEmojiContinuation(EmojiPresenter emojiPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = emojiPresenter;
    }

    @Override
    public final Continuation create(Continuation completion, Object likelyPayload) {
        HideEmojiContinuation cont = new HideEmojiContinuation(this.presenter, completion);
        // Unboxing the payload means a null throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        cont.value = ((Boolean) likelyPayload).booleanValue();
        return cont;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        HideEmojiContinuation hideEmojiContinuation = (HideEmojiContinuation) create((Continuation) obj2, (Boolean) obj);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs here at once with Unit as the resume value.
        hideEmojiContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        boolean z = this.value;
        EmojiPresenter emojiPresenter = this.presenter;
        emojiPresenter.emojiFlag = z;
        // Only a false value touches the view; before the first show the flag is stored but
        // nothing is reset.
        if (!z) {
            EmojiView emojiView = emojiPresenter.view;
            if (emojiView != null) {
                emojiView.resetConstraints(false);
            }
        }
        return Unit.INSTANCE;
    }
}
