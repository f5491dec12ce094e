/*
 * Applies a window-mode flag. invoke binds the flag to a fresh copy via create and runs
 * invokeSuspend at once. invokeSuspend records the flag on the presenter, then passes it to the
 * navigation of the media search view and of the window search view, each only if present.
 */
package app.navigation.state;

import com.yandex.passport.internal.util.ResultUtils;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaSearchView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.WindowSearchView;

public final class SearchNavigationJob extends suspending.SuspendLambda implements Function2 {
    public boolean enabled;
    public final SearchPresenter host;

    public SearchNavigationJob(SearchPresenter searchPresenter, Continuation continuation) {
        super(2, continuation);
        this.host = searchPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SearchNavigationJob searchNavigationJob = new SearchNavigationJob(this.host, continuation);
        searchNavigationJob.enabled = ((Boolean) obj).booleanValue();
        return searchNavigationJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        SearchNavigationJob job = (SearchNavigationJob) create((Continuation) completion, bool);
        kotlin.Unit unit = core.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean enabled = this.enabled;
        SearchPresenter searchPresenter = this.host;
        // The presenter field is written first and even when neither view exists, so it holds the
        // latest mode regardless of which views are attached.
        searchPresenter.isWindowMode = enabled;
        MediaSearchView mediaSearchView = searchPresenter.mediaSearchView;
        if (mediaSearchView != null) {
            navbase.NavigationBase navigation = mediaSearchView.getNavigation();
            if (navigation != null) {
                navigation.setWindowMode(enabled);
            }
        }
        // Each view is checked on its own: a missing media view does not skip the window view
        // update.
        WindowSearchView windowSearchView = searchPresenter.windowSearchView;
        if (windowSearchView != null) {
            navbase.NavigationBase navigation = windowSearchView.getNavigation();
            if (navigation != null) {
                navigation.setWindowMode(enabled);
            }
        }
        return core.Unit.INSTANCE;
    }
}
