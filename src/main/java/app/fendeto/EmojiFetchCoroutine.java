package app.fendeto;

import app.function.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import suspending.SuspendLambda;

/**
 * The fetch that FendetoPresenter.refreshSuggestion launches for the clipboard text: it runs the
 * presenter's fetchEmojiCoroutine (EmojiFetchCoroutine.kt) for that text, which shows the answer or,
 * on failure, the suggestion view again.
 */
public final class EmojiFetchCoroutine extends SuspendLambda implements Function2 {
    public final FendetoPresenter presenter;
    public final String text;
    public int label;

    public EmojiFetchCoroutine(FendetoPresenter presenter, String text, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EmojiFetchCoroutine(this.presenter, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmojiFetchCoroutine) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object result = EmojiFetchCoroutineKt.fetchEmojiCoroutine(this.presenter, this.text, this);
                // Suspended: COROUTINE_SUSPENDED goes up, and the fetch's end comes back in case 1.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
