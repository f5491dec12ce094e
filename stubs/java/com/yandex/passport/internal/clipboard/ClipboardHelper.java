// Stand-in: the sign-in SDK's ClipboardHelper (copies an error's details for the sign-in screens), not in the tree; only its type is named.
package com.yandex.passport.internal.clipboard;

public class ClipboardHelper {
}
