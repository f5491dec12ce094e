package app.auth.ui;

/**
 * Applies a fully matching word as a completed step. GymViewModel.onAction launches it rather than
 * calling it inline.
 */
public final class WordUpdateCoroutine extends K9.j_2 implements S9.e_2 {

    public final GymViewModel viewModel;

    public final GymStepState step;

    public final String word;

    public WordUpdateCoroutine(GymViewModel gymViewModel, GymStepState gymStepState, String str, I9.f_2 continuation) {
        super(2, continuation);
        this.viewModel = gymViewModel;
        this.step = gymStepState;
        this.word = str;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        return new WordUpdateCoroutine(this.viewModel, this.step, this.word, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ga.y_2 coroutineScope = (ga.y_2) obj;
        I9.f_2 continuation = (I9.f_2) obj2;
        return ((WordUpdateCoroutine) g(continuation, coroutineScope)).k(E9.A_2.a);
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        // true marks the step completed, unlike the prefix path, which passes false.
        this.viewModel.updateWord(this.step, this.word, true);
        return E9.A_2.a;
    }
}
