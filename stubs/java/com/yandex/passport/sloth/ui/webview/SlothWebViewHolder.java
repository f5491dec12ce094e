// Stand-in: the sign-in SDK's SlothWebViewHolder (the web screen's web view holder), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.sloth.ui.webview;

public class SlothWebViewHolder {
    public SlothWebViewHolder(Object first, Object second, Object third) {
    }
}
