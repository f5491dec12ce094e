package q1;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat.getColor under the shrunk name the code uses (q1.b_2.a): the colour
 * of a resource id for the context's theme. A bridge onto the real class (RoundaboutItemBinder,
 * LambdaDispatcher).
 */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
