// Stand-in: the layout library's context that builds the views of a story's slides (not on the class path).
package app.render

import android.content.Context
import android.content.ContextWrapper

/**
 * Stand-in for the layout library's context that builds the views of a story's slides (that library
 * of the app's maker is not on the class path; it renders nothing): the host context it wraps.
 */
class RenderContext(base: Context) : ContextWrapper(base)
