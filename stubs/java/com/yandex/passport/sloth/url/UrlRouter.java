// Stand-in: the sign-in SDK's sloth UrlRouter (routes the web page's urls), not in the tree; holds its dependencies, routes nothing.
package com.yandex.passport.sloth.url;

import com.yandex.passport.sloth.ErrorUrlParser;
import com.yandex.passport.sloth.WebAmEventReporter;
import com.yandex.passport.sloth.data.SlothParams;

public final class UrlRouter {
    public UrlRouter(SlothParams params, Object cookies, Object urlBuilder, Object controller, ErrorUrlParser errorUrlParser, WebAmEventReporter reporter) {
    }
}
