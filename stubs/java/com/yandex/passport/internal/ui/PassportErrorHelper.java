// Stand-in: the sign-in SDK's PassportErrorHelper (maps failures to the screens' error codes), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui;

public class PassportErrorHelper {
}
