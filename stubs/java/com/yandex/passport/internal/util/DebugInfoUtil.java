// Stand-in: the sign-in SDK's DebugInfoUtil, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.util;

public class DebugInfoUtil {
    public DebugInfoUtil(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }
}
