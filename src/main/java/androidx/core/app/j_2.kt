package androidx.core.app

import android.app.AppOpsManager
import android.content.Context

/** androidx.core's AppOpsManagerCompat pieces under the shrunk names the permission check calls them by (`androidx.core.app.j_2`). */
object j_2 {
    /** AppOpsManager.permissionToOp: the app op that guards [permission], or null when none does. */
    @JvmStatic
    fun d(permission: String): String? = AppOpsManager.permissionToOp(permission)

    /** Context.getSystemService(serviceClass). */
    @JvmStatic
    fun <T> a(context: Context, serviceClass: Class<T>): T? = context.getSystemService(serviceClass)

    /** AppOpsManager.noteProxyOpNoThrow(op, packageName): the op's mode (0 allowed) for [packageName]. */
    @JvmStatic
    fun c(manager: AppOpsManager?, op: String, packageName: String): Int =
        manager?.noteProxyOpNoThrow(op, packageName) ?: AppOpsManager.MODE_IGNORED
}
