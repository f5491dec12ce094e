// Stand-in: the sign-in SDK's SlothUiDefaults (the web screens' UI defaults), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class SlothUiDefaults {
}
