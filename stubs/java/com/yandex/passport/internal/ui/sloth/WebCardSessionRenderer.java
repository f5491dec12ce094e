// Stand-in: the sign-in SDK's WebCardSessionRenderer (shows the web card's session), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class WebCardSessionRenderer {
}
