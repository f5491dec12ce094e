package app.settings.compose;

import E9.A_2;

import com.yandex.passport.internal.util.r_2;

import coroutines2.y_2;

/**
 * Each call to invoke builds a fresh instance through g and runs k at once. Because k never
 * suspends, invoke returns A_2.a directly.
 */
public final class RefreshSuspendLambda extends K9.j_2 implements S9.e_2 {
    public final ItemsViewModel viewModel;

    public RefreshSuspendLambda(ItemsViewModel itemsViewModel, I9.f_2 continuation) {
        super(2, continuation);
        this.viewModel = itemsViewModel;
    }

    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        return new RefreshSuspendLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y_2 scope = (y_2) obj;
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) g((I9.f_2) obj2, scope);
        A_2 unit = A_2.a;
        lambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        // Checks the incoming result before the refresh runs.
        r_2.W(obj);
        this.viewModel.refresh();
        return A_2.a;
    }
}
