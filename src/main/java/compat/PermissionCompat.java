package compat;

import android.content.Context;

/** Whether a permission, given by its code (app.input3.Converters.toPermissionName), is granted. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static boolean hasPermission(Context context, int permission) {
        return fonts.CompatHelper.isPermissionGranted(context, permission);
    }
}
