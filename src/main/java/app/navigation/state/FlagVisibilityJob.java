/*
 * Sets the sticker tab visibility of the presenter's media search view from a LazyValue. invoke
 * binds the value to a fresh copy via create and runs invokeSuspend at once. The value is read
 * only when both the media search view and its navigation exist; otherwise nothing changes.
 */
package app.navigation.state;

import app.keyboard4.LazyValue;
import com.yandex.passport.internal.util.ResultUtils;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaNavigationView;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaSearchView;

public final class FlagVisibilityJob extends suspending.SuspendLambda implements Function2 {
    public Object value;
    public final SearchPresenter host;

    public FlagVisibilityJob(SearchPresenter searchPresenter, Continuation continuation) {
        super(2, continuation);
        this.host = searchPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        FlagVisibilityJob flagVisibilityJob = new FlagVisibilityJob(this.host, continuation);
        flagVisibilityJob.value = obj;
        return flagVisibilityJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        LazyValue lazyValue = (LazyValue) obj;
        FlagVisibilityJob job = (FlagVisibilityJob) create((Continuation) completion, lazyValue);
        kotlin.Unit unit = core.Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        LazyValue lazyValue = (LazyValue) this.value;
        MediaSearchView mediaSearchView = this.host.mediaSearchView;
        // The tab gets 8 when the lazy value is true and 0 when it is false.
        int visibility = 0;
        if (mediaSearchView != null) {
            MediaNavigationView navigation = mediaSearchView.getNavigation();
            if (navigation != null) {
                // The cast assumes the lazy value holds a Boolean; a null there fails on unboxing.
                if (((Boolean) lazyValue.get()).booleanValue()) {
                    visibility = 8;
                }
                navigation.stickerTab.setVisibility(visibility);
            }
        }
        return core.Unit.INSTANCE;
    }
}
