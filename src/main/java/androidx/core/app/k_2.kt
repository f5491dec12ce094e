package androidx.core.app

import android.app.AppOpsManager
import android.content.Context

/** androidx.core's AppOpsManagerCompat API 29 pieces under the shrunk names the permission check calls them by (`androidx.core.app.k_2`). */
object k_2 {
    /** The context's AppOpsManager. */
    @JvmStatic
    fun c(context: Context): AppOpsManager? = context.getSystemService(AppOpsManager::class.java)

    /** AppOpsManager.checkOpNoThrow(op, uid, packageName): the op's mode (0 allowed), ignored when there is no manager. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun a(manager: AppOpsManager?, op: String, uid: Int, packageName: String?): Int =
        manager?.checkOpNoThrow(op, uid, packageName ?: "") ?: AppOpsManager.MODE_IGNORED

    /** Context.getOpPackageName(): the package the context's app ops are attributed to. */
    @JvmStatic
    fun b(context: Context): String = context.opPackageName
}
