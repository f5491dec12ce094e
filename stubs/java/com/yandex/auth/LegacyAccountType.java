// Stand-in: the legacy sign-in library's account type codes, not in the tree; plain: no type is known (0).
package com.yandex.auth;

public final class LegacyAccountType {
    public static int from(String accountType) {
        return 0;
    }
}
