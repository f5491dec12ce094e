// Stand-in: the sign-in SDK's login-step fragment with its web-am reporter (domik DomikStepFragment), not in the tree;
// its reporter is the project's WebAmReporter. Its continue step does nothing.
package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.internal.analytics.WebAmReporter;

public class DomikStepFragment {
    public WebAmReporter webAmReporter;

    public void onContinue() {
    }
}
