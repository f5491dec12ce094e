// Stand-in: the sign-in SDK's PermissionChecker, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.common.permission;

public class PermissionChecker {
    public PermissionChecker(Object a0) {
    }
}
