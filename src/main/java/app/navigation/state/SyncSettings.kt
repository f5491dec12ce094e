/*
 * Plain value type bundling nine settings fields, compared and copied field by field as a data
 * class.
 */
package app.navigation.state

data class SyncSettings(
    val level: Int,
    val pinned: Boolean,
    val active: Boolean,
    val label: String,
    val locked: Boolean,
    val count: Int,
    val limit: Int,
    val archived: Boolean,
    val hidden: Boolean,
)
