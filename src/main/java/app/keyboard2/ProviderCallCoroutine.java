package app.keyboard2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;

/**
 * Tells the keyboard whether the AI assistant's promo header at the top of the emoji list is in view (the emoji
 * list's scroll listener runs it blocking on reaching the top with the promo shown, and with false on leaving it):
 * sets KeyboardFragment.emojiAiPromoInView. Guess from the caller: the flag is EmojiPresenter.hasAiPromo at the top.
 */
public final class ProviderCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeyboardFragment owner;
    public final boolean inView;

    public ProviderCallCoroutine(KeyboardFragment owner, boolean inView, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.inView = inView;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ProviderCallCoroutine(this.owner, this.inView, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProviderCallCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.owner.emojiAiPromoInView.setValue(Boolean.valueOf(this.inView));
        return Unit.INSTANCE;
    }
}
