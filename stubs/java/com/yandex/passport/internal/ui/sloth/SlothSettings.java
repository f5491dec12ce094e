// Stand-in: the sign-in SDK's SlothSettings (the web screens' settings), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class SlothSettings {
}
