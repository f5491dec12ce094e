// Stand-in: the sign-in SDK's TokenComponents (the token store's parts), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.core.tokens;

public class TokenComponents {
}
