package d

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * activity-compose's LocalActivityResultRegistryOwner under its shrunk name: a is the composition
 * local itself (the library keeps it private behind LocalActivityResultRegistryOwner.current, so it
 * is read from there once).
 */
object g_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: ProvidableCompositionLocal<ActivityResultRegistryOwner?> =
        LocalActivityResultRegistryOwner::class.java.getDeclaredField("LocalComposition")
            .apply { isAccessible = true }
            .get(LocalActivityResultRegistryOwner) as ProvidableCompositionLocal<ActivityResultRegistryOwner?>
}
