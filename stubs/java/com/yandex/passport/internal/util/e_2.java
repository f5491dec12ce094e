// Stand-in: the sign-in SDK's deferred value (shrunk e_2), not in the tree: a() computes it.
package com.yandex.passport.internal.util;

public abstract class e_2 {
    public abstract Object a();
}
