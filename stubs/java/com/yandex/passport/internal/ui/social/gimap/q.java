// Stand-in: the sign-in SDK's mail providers of the gimap sign-in (shrunk q), not in the tree; the lookup answers no known provider.
package com.yandex.passport.internal.ui.social.gimap;

public enum q {
    OTHER;

    /** The provider of a mail domain: none is known here. */
    public static q a(String domain) {
        return null;
    }
}
