// Stand-in: the sign-in SDK's AccountUpgrader (upgrades an account to a full one), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.upgrader;

public class AccountUpgrader {
    /** The constructor report.SwitchProvider calls; it keeps nothing. */
    public AccountUpgrader(Object a0, Object a1, Object a2, Object a3) {
    }

    /** The constructor the DI component calls; it keeps nothing. */
    public AccountUpgrader(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }
    public AccountUpgrader(Object first, Object second) {
    }
}
