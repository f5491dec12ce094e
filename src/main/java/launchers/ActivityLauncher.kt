package launchers

/** The launcher of an activity-result contract (androidx's ActivityResultLauncher), as the screens hold it. */
typealias ActivityLauncher = androidx.activity.result.ActivityResultLauncher<*>
