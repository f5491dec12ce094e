/*
 * Coroutine body that marks a fully typed word as successful by calling GymViewModel.updateWord
 * with the captured step, the word and success set to true. GymViewModel.onAction launches it when
 * the normalized input equals the prompt. It has no suspension point, so it completes in one
 * invokeSuspend pass.
 */
package app.auth.ui;

public final class WordUpdateCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final GymViewModel viewModel;

    public final GymStepState step;

    public final String word;

    public WordUpdateCoroutine(GymViewModel gymViewModel, GymStepState gymStepState, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = gymViewModel;
        this.step = gymStepState;
        this.word = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each run gets a fresh copy that holds the same view model, step and word.
        return new WordUpdateCoroutine(this.viewModel, this.step, this.word, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return ((WordUpdateCoroutine) g(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        this.viewModel.updateWord(this.step, this.word, true);
        return kotlin.Unit.INSTANCE;
    }
}
