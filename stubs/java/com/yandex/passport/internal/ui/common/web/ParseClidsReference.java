// Stand-in: the sign-in SDK's ParseClidsReference (the web screens' helper built from the config storage, the sloth session and the network config), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.common.web;

public class ParseClidsReference {
    public ParseClidsReference(Object first, Object second, Object third) {
    }
}
