// Stand-in: the sign-in SDK's UserMenuEventHandler (the user menu's events), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.sloth.performers.usermenu;

public class UserMenuEventHandler {
}
