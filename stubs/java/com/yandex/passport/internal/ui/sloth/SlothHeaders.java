// Stand-in: the sign-in SDK's SlothHeaders, not in the tree; the extra HTTP headers of a web screen (app.di6.SlothComponentFactory kinds 3, 4); sends none.
package com.yandex.passport.internal.ui.sloth;

public class SlothHeaders {
    public SlothHeaders(Object a0) {
    }
}
