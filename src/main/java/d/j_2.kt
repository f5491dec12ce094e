package d

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/**
 * activity-compose's managed launcher under its shrunk name: launches through the holder's
 * registered launcher; registration is the composable's own (so unregister is not allowed here).
 */
class j_2(private val holder: a_2) : ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        holder.launch(input, options)
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }

    override val contract: ActivityResultContract<Any?, *>
        get() = holder.launcher?.contract ?: throw IllegalStateException("Launcher has not been initialized")
}
