package f

/** androidx.activity's owner of an activity result registry (a ComponentActivity) under its shrunk name. */
typealias j_2 = androidx.activity.result.ActivityResultRegistryOwner
