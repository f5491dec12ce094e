package app.auth.ui;

/**
 * Sends AccountRepository.INSTANCE to the view model once. GymViewModel answers by logging the
 * start screen and step 1, with no state change.
 */
public final class EventDispatchCoroutine extends K9.j_2 implements S9.e_2 {

    public final GymViewModel viewModel;

    public EventDispatchCoroutine(GymViewModel gymViewModel, I9.f_2 continuation) {
        super(2, continuation);
        this.viewModel = gymViewModel;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        return new EventDispatchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ga.y_2 coroutineScope = (ga.y_2) obj;
        I9.f_2 continuation = (I9.f_2) obj2;
        // Runs on a fresh instance bound to the given continuation, so this instance is never
        // re-entered.
        return ((EventDispatchCoroutine) g(continuation, coroutineScope)).k(E9.A_2.a);
    }

    @Override
    public final Object k(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        AccountRepository accountRepository = AccountRepository.INSTANCE;
        this.viewModel.onAction(accountRepository);
        return E9.A_2.a;
    }
}
