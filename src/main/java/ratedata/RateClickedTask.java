package ratedata;

import app.rate.RateRepository;
import app.rate.ClearRateBlockContinuationKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambda;

/**
 * Records an answer to the rate prompt (RateClickListener: store page or feedback): the prompt's
 * block flag is set in the rate store, so it is not offered again.
 */
public final class RateClickedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateRepositoryImpl repository;
    public int label;

    public RateClickedTask(RateRepositoryImpl repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new RateClickedTask(this.repository, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RateClickedTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                if (ClearRateBlockContinuationKt.clearRateBlock((RateRepository) this.repository, this) == suspended) {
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
