// Stand-in: the sign-in SDK's gimap screens (shrunk g_2), not in the tree; the one its callers name.
package com.yandex.passport.internal.ui.social.gimap;

public enum g_2 {
    LOGIN
}
