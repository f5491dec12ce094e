// Stand-in: the sign-in SDK's AccountUpgrader (upgrades an account to a full one), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.upgrader;

public class AccountUpgrader {
    public AccountUpgrader(Object first, Object second) {
    }
}
