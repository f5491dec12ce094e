// Stand-in: the sign-in SDK's SlothContext (the web (sloth) screens' context), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class SlothContext {
}
