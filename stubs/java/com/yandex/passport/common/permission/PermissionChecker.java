// Stand-in: the sign-in SDK's PermissionChecker (the DI component's permission checks, built from the context), not in the tree: the permission manager that the push registration asks.
package com.yandex.passport.common.permission;

public class PermissionChecker extends PermissionManager {
    public PermissionChecker(android.content.Context context) {
        super(context);
    }
}
