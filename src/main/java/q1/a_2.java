package q1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's ContextCompat.getDrawable under the shrunk name the code uses (q1.a_2.b): the
 * drawable of a resource id, themed by the context. A bridge onto the real class (RoundaboutItemBinder).
 */
public final class a_2 {
    private a_2() {
    }

    public static Drawable b(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
