/*
 * Flag job body that EmojiPresenter starts on first inflation for replaceEmojiKeyboardIcon: each
 * Boolean passed to invoke runs in a fresh copy bound to the same EmojiView and sets the keyboard
 * icon's visibility from it.
 */
package emoji2;

import kotlin.Unit;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

import com.yandex.passport.internal.util.ResultUtils;

import ru.yandex.androidkeyboard.emoji.view.EmojiView;

public final class KeyboardIconContinuation extends SuspendLambda implements Function2 {
    public boolean value;
    public final EmojiView view;

    public KeyboardIconContinuation(EmojiView emojiView, Continuation continuation) {
        super(2, continuation);
        this.view = emojiView;
    }

    @Override
    public final Continuation create(Continuation completion, Object likelyPayload) {
        KeyboardIconContinuation cont = new KeyboardIconContinuation(this.view, completion);
        // Null or non-Boolean payloads fail while unboxing, before the view is touched.
        cont.value = ((Boolean) likelyPayload).booleanValue();
        return cont;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // Runs the body directly since it never suspends.
        KeyboardIconContinuation keyboardIconContinuation = (KeyboardIconContinuation) create((Continuation) obj2, (Boolean) obj);
        Unit unit = Unit.INSTANCE;
        keyboardIconContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // Inverted: true hides the keyboard icon and false shows it.
        this.view.setKeyboardIconVisible(!this.value);
        return Unit.INSTANCE;
    }
}
