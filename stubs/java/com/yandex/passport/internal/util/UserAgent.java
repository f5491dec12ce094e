// Stand-in: the sign-in SDK's user agent suffix for its web pages, not in the tree; plain: none.
package com.yandex.passport.internal.util;

public final class UserAgent {
    public static final String suffix = "";
}
