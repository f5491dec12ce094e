// Stand-in: the sign-in SDK's ClipboardHelper (copies an error's details for the sign-in screens), not in the tree; built over the system clipboard (app.di.single.ServiceProvider kind 13), copies nothing.
package com.yandex.passport.internal.clipboard;

public class ClipboardHelper {
    public ClipboardHelper(Object clipboardManager) {
    }
}
