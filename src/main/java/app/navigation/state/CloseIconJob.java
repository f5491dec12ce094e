/*
 * Sets the close button icon of a MediaNavigationView from a boolean. invoke binds the flag to a
 * fresh copy via create and runs invokeSuspend at once. invokeSuspend picks KEYBOARD for true and
 * CROSS for false and hands the icon to the view.
 */
package app.navigation.state;

import com.yandex.passport.internal.util.ResultUtils;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaNavigationView;

public final class CloseIconJob extends suspending.SuspendLambda implements Function2 {
    public boolean keyboardIcon;
    public final MediaNavigationView view;

    public CloseIconJob(MediaNavigationView mediaNavigationView, Continuation continuation) {
        super(2, continuation);
        this.view = mediaNavigationView;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        CloseIconJob closeIconJob = new CloseIconJob(this.view, continuation);
        closeIconJob.keyboardIcon = ((Boolean)obj).booleanValue();
        return closeIconJob;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        CloseIconJob closeIconJob = (CloseIconJob) this;
        Boolean bool = (Boolean) obj;
        // Unboxing here makes a null argument fail with NullPointerException before create runs.
        bool.booleanValue();
        CloseIconJob job = (CloseIconJob) closeIconJob.create((Continuation) completion, bool);
        kotlin.Unit unit = core.Unit.INSTANCE;
        // The job returns Unit whatever invokeSuspend returns.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        CloseIcon closeIcon = this.keyboardIcon ? CloseIcon.KEYBOARD : CloseIcon.CROSS;
        this.view.setCloseButtonIcon$libkeyboard_release(closeIcon);
        return core.Unit.INSTANCE;
    }

}
