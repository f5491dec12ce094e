package app.keyboard2;

import app.function.Function2;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

/**
 * Asks whether the emoji panel shows the AI assistant's promo at its top (EmojiPresenter.show runs
 * it blocking): true when the fendeto promo is enabled and the assistant is offered in the emoji
 * panel (the remote feature flags fendetoPromoEnabled and fendetoInEmojiVertical).
 * Guess from the callers: the answer sets EmojiPresenter.hasAiPromo, which adds the promo header.
 */
public final class ServicesReadyCoroutine extends SuspendLambda implements Function2 {
    public final KeyboardFragment owner;

    public ServicesReadyCoroutine(KeyboardFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ServicesReadyCoroutine(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ServicesReadyCoroutine) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SettingsStore flags = paint.PaintUtils.getComponent(this.owner.keyboardService).getRemoteConfig();
        boolean promo = ((Boolean) flags.getBooleanSetting(FeatureFlags.fendetoPromoEnabled).getValue()).booleanValue()
                && ((Boolean) flags.getBooleanSetting(FeatureFlags.fendetoInEmojiVertical).getValue()).booleanValue();
        return Boolean.valueOf(promo);
    }
}
