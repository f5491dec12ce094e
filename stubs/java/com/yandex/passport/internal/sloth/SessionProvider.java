// Stand-in: the sign-in SDK's SessionProvider (the web screens' session), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.sloth;

public class SessionProvider {
}
