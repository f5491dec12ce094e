package permissions

import android.content.Context
import androidx.core.content.ContextCompat

/** androidx core's permission check: PackageManager.PERMISSION_GRANTED (0) when the app holds the permission. */
object Permissions {
    @JvmStatic
    fun check(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
