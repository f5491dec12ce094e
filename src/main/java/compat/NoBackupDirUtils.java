package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** androidx's ContextCompat calls under the name the logout sheet uses: a drawable resource of the context's theme. */
public final class NoBackupDirUtils {
    private NoBackupDirUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
