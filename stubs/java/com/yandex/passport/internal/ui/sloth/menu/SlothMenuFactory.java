// Stand-in: the sign-in SDK's SlothMenuFactory (the user menu's factory), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.menu;

public class SlothMenuFactory {
}
