package androidx.appcompat.app;

import android.content.Context;

/** appcompat's delegate implementation under its shrunk name: the context it was created for ({@link #k}). */
public class F_2 extends r_2 {
    public Context k;

    public F_2(Context context) {
        this.k = context;
    }
}
