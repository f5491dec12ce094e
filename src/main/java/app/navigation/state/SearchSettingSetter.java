/*
 * Stores a navigation-visible flag on the presenter. invoke binds the flag to a fresh copy via
 * create and runs invokeSuspend at once. invokeSuspend writes the flag, then asks the presenter to
 * refresh navigation visibility.
 */
package app.navigation.state;

import com.yandex.passport.internal.util.ResultUtils;
import kotlin.coroutines.Continuation;
import app.function.Function2;

public final class SearchSettingSetter extends suspending.SuspendLambda implements Function2 {
    public boolean enabled;
    public final SearchPresenter host;

    public SearchSettingSetter(SearchPresenter searchPresenter, Continuation continuation) {
        super(2, continuation);
        this.host = searchPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SearchSettingSetter searchSettingSetter = new SearchSettingSetter(this.host, continuation);
        searchSettingSetter.enabled = ((Boolean)obj).booleanValue();
        return searchSettingSetter;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        SearchSettingSetter setter = (SearchSettingSetter) create((Continuation) completion, bool);
        kotlin.Unit unit = core.Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean enabled = this.enabled;
        SearchPresenter searchPresenter = this.host;
        // The field is written before updateNavigationVisibility is called, so that call runs with
        // the new value already in place.
        searchPresenter.navigationVisible = enabled;
        searchPresenter.updateNavigationVisibility();
        return core.Unit.INSTANCE;
    }

}
