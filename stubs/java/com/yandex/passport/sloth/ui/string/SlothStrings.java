// Stand-in: the sign-in SDK's SlothStrings (the web screens' strings), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.sloth.ui.string;

public class SlothStrings {
}
