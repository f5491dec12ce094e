package activityresult

/** androidx activity's result launcher (registerForActivityResult's), launched with its input (a permission name, ...). */
typealias RequestLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
