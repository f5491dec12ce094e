// Stand-in: the sign-in SDK's UserMenuDataProvider (the user menu's data), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.sloth.performers.usermenu;

public class UserMenuDataProvider {
}
