// Stand-in: the sign-in SDK's StoriesContent, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.sloth.ui;

public class StoriesContent {
    public StoriesContent(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) {
    }
    /** Compiled-form suspend call: no sign-in service here, so no result. */
    public Object awaitResult(Object params, Object continuation) {
        return null;
    }

    /** Shows a web session's ui data: the screen is not here, nothing is shown. */
    public void update(Object data) {
    }
}
