// Stand-in: the sign-in SDK's WebCardSlothUi (the web card screen's UI), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.webcard;

public class WebCardSlothUi {
    public WebCardSlothUi(Object first, Object second) {
    }
}
