package q1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat under the shrunk name the code uses (q1.f_2): checkSelfPermission (a),
 * 0 when granted. A bridge onto the real class (DeferredAction, PassportUtils).
 */
public final class f_2 {
    private f_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
