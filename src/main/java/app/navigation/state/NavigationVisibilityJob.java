/*
 * Sets the dim view visibility of the presenter's media navigation from a boolean. invoke binds
 * the flag to a fresh copy via create and runs invokeSuspend at once. invokeSuspend applies the
 * flag only when both the media search view and its navigation exist.
 */
package app.navigation.state;

import com.yandex.passport.internal.util.ResultUtils;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaNavigationView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaSearchView;

public final class NavigationVisibilityJob extends suspending.SuspendLambda implements Function2 {
    public boolean visible;
    public final SearchPresenter host;

    public NavigationVisibilityJob(SearchPresenter searchPresenter, Continuation continuation) {
        super(2, continuation);
        this.host = searchPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        NavigationVisibilityJob navigationVisibilityJob = new NavigationVisibilityJob(this.host, continuation);
        navigationVisibilityJob.visible = ((Boolean)obj).booleanValue();
        return navigationVisibilityJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        NavigationVisibilityJob job = (NavigationVisibilityJob) create((Continuation) completion, bool);
        kotlin.Unit unit = core.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        boolean visible = this.visible;
        MediaSearchView mediaSearchView = this.host.mediaSearchView;
        // The mapping runs opposite to SearchVisibilityJob: here false gives 8 and true gives 0.
        int visibility = 0;
        // With no media search view or no navigation, the flag is dropped without effect.
        if (mediaSearchView != null) {
            MediaNavigationView navigation = mediaSearchView.getNavigation();
            if (navigation != null) {
                if (!visible) {
                    visibility = 8;
                }
                navigation.dimView.setVisibility(visibility);
            }
        }
        return core.Unit.INSTANCE;
    }

}
