// Stand-in: the sign-in SDK's application holder (its context), not in the tree; constructor + the field callers read.
package com.yandex.passport.internal;

import android.content.Context;

public final class c_2 {
    public final Context a;

    public c_2(Context context) {
        this.a = context;
    }
}
