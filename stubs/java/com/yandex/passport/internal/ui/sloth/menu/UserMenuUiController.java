// Stand-in: the sign-in SDK's UserMenuUiController (the user menu's UI controller), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.menu;

public class UserMenuUiController {
}
