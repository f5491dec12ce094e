// Stand-in: the sign-in SDK's StandaloneSlothUi (the standalone web sign-in screen's views), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class StandaloneSlothUi {
    public StandaloneSlothUi() {
    }
}
