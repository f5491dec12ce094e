// Stand-in: the sign-in SDK's Environment2, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.config;

public class Environment2 {
    public Environment2(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
    }
}
