package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.base.NavigationAction;
import com.yandex.passport.internal.ui.util.ErrorHelper;

/**
 * The model the domik activity shares with all its step screens (each step gets it from the
 * activity's ViewModelProvider): the navigation between steps, an error one step hands to the next,
 * the messages and the flow's result.
 */
public class DomikViewModel extends BaseViewModel {
    /** Navigation steps for the activity to take, in order. */
    public final ErrorHelper<NavigationAction> router = new ErrorHelper<>();

    /** The same stream as router, under the name the step view models post to. */
    public final ErrorHelper<NavigationAction> showFragmentEvent = router;

    /** Messages for the current step to show. */
    public final ErrorHelper<String> messageLiveData = new ErrorHelper<>();

    /** The finished flow's result; the activity finishes with it. */
    public final ErrorHelper<DomikResult> resultEvent = new ErrorHelper<>();

    /** The answer of the credential manager request started by the identifier step. */
    public final ErrorHelper<Object> credentialManagerRequestResult = new ErrorHelper<>();

    /** The credentials the credential manager gave back. */
    public final ErrorHelper<Object> credentialManagerResult = new ErrorHelper<>();

    /** An error the next resumed step shows (then clears). */
    public EventError pendingError;

    /** An error that makes the next resumed step go back as well. */
    public EventError pendingBackError;
}
