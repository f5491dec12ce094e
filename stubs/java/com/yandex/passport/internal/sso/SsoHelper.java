// Stand-in: the sign-in SDK's SsoHelper (account sharing between the maker's apps), not in the tree; it shares nothing.
package com.yandex.passport.internal.sso;

public class SsoHelper {
}
