package ratedata;

import app.rate.RateRepository;
import app.rate.SetRateCloseContinuationKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;

/**
 * Records that the rate prompt was shown (RatePresenter.showRateView): the time of this show and
 * one more in the shown count, written to the rate store.
 */
public final class RateShownTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateRepositoryImpl repository;
    public int label;

    public RateShownTask(RateRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new RateShownTask(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RateShownTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (SetRateCloseContinuationKt.setRateClose((RateRepository) this.repository, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
