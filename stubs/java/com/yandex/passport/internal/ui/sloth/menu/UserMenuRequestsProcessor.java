// Stand-in: the sign-in SDK's UserMenuRequestsProcessor (the user menu's requests), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.menu;

public class UserMenuRequestsProcessor {
}
