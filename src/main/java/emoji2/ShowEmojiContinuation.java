/*
 * Flag job body that EmojiPresenter starts for emojiBiggerSize: each Boolean passed to invoke goes
 * into a fresh copy, which stores it in the presenter's kaomojiFlag and rebinds the rows if the
 * view exists.
 */
package emoji2;

import kotlin.Unit;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

import com.yandex.passport.internal.util.ResultUtils;

import ru.yandex.androidkeyboard.emoji.view.EmojiView;

public final class ShowEmojiContinuation extends SuspendLambda implements Function2 {
    public boolean value;
    public final EmojiPresenter presenter;

    public ShowEmojiContinuation(EmojiPresenter emojiPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = emojiPresenter;
    }

    @Override
    public final Continuation create(Continuation completion, Object likelyPayload) {
        ShowEmojiContinuation cont = new ShowEmojiContinuation(this.presenter, completion);
        // Null or non-Boolean payloads fail while unboxing.
        cont.value = ((Boolean) likelyPayload).booleanValue();
        return cont;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ShowEmojiContinuation showEmojiContinuation = (ShowEmojiContinuation) create((Continuation) obj2, (Boolean) obj);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs here at once.
        showEmojiContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        boolean z = this.value;
        EmojiPresenter emojiPresenter = this.presenter;
        emojiPresenter.kaomojiFlag = z;
        EmojiView emojiView = emojiPresenter.view;
        if (emojiView != null) {
            // Rebinding is needed because kaomojiFlag reaches the rows only when TaggedKey items
            // are built; before the first show, show's own bindItems picks the value up.
            emojiPresenter.bindItems(emojiView);
        }
        return Unit.INSTANCE;
    }
}
