// Stand-in: the sign-in SDK's WebCardSlothViewModel (the web card screen's view model), not in the tree; constructor + the members its continuation frames call: no card url, nothing handled.
package com.yandex.passport.internal.ui.sloth.webcard;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class WebCardSlothViewModel extends ViewModel {
    public WebCardSlothViewModel() {
    }

    /** No url: there is no sign-in service here. */
    public static Object buildUrl(WebCardSlothViewModel viewModel, Object data, Object params, Continuation continuation) {
        return null;
    }

    public static Object handlePicturePush(WebCardSlothViewModel viewModel, Continuation continuation) {
        return Unit.INSTANCE;
    }

    public Object handle(Object event, int flags, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
