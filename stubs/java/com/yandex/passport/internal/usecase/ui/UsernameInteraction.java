// Stand-in: the sign-in SDK's UsernameInteraction (the username screen's interaction), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class UsernameInteraction {
}
