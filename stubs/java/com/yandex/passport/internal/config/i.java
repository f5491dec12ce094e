// Stand-in: the sign-in SDK's backup items storage (its context), not in the tree; constructor + the field callers read.
package com.yandex.passport.internal.config;

import android.content.Context;

public final class i {
    public final Context a;

    public i(Context context) {
        this.a = context;
    }
}
