package f8

/** datastore's preferences serializer under its shrunk name (`f8.b_2.a`). */
object b_2 {
    @JvmField
    val a: Any = androidx.datastore.preferences.core.PreferencesSerializer
}
