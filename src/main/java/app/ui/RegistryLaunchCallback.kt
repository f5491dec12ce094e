package app.ui

/** The updater a two-way bound view calls with the value the user set (see app.binding.ValueBinder). */
fun interface RegistryLaunchCallback {
    fun onValueChanged(value: Any?)
}
