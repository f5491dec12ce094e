// Stand-in: the layout library's layout data (not on the class path).
package app.form.schema

/**
 * Stand-in for the layout library's layout data (that library of the app's maker is not on the class
 * path): what a layout view shows, named by its id.
 */
open class DivRoot(@JvmField val id: String)

/** Layout data as the settings host reads it from its request. */
class FormSchema(id: String) : DivRoot(id)
