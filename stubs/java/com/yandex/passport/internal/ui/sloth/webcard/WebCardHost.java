// Stand-in: the sign-in SDK's web card host (the web card screen), not in the tree; the member its events dump reads: no reporter, it shows nothing.
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.internal.report.reporters.WebCardReporter;

public class WebCardHost {
    public WebCardReporter reporter;
}
