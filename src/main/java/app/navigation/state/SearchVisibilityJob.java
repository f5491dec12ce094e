/*
 * Sets the media tab visibility of the presenter's media search view from a boolean. invoke binds
 * the flag to a fresh copy via create and runs invokeSuspend at once. The flag takes effect only
 * when both the media search view and its navigation exist.
 */
package app.navigation.state;

import com.yandex.passport.internal.util.ResultUtils;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaNavigationView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaSearchView;

public final class SearchVisibilityJob extends suspending.SuspendLambda implements Function2 {
    public boolean hidden;
    public final SearchPresenter host;

    public SearchVisibilityJob(SearchPresenter searchPresenter, Continuation continuation) {
        super(2, continuation);
        this.host = searchPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SearchVisibilityJob searchVisibilityJob = new SearchVisibilityJob(this.host, continuation);
        searchVisibilityJob.hidden = ((Boolean)obj).booleanValue();
        return searchVisibilityJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        SearchVisibilityJob job = (SearchVisibilityJob) create((Continuation) completion, bool);
        kotlin.Unit unit = core.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean hidden = this.hidden;
        MediaSearchView mediaSearchView = this.host.mediaSearchView;
        int visibility = 0;
        if (mediaSearchView != null) {
            MediaNavigationView navigation = mediaSearchView.getNavigation();
            if (navigation != null) {
                // true gives 8 and false gives 0 for the media tab.
                if (hidden) {
                    visibility = 8;
                }
                navigation.mediaTab.setVisibility(visibility);
            }
        }
        return core.Unit.INSTANCE;
    }
}
