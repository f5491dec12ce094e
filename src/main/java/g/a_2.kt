package g

/** androidx.activity's activity result contract under its shrunk name. */
typealias a_2 = androidx.activity.result.contract.ActivityResultContract<Any?, Any?>
