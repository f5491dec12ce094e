// Stand-in: the layout library's marker of views that show content only (not on the class path).
package widgets

/**
 * Stand-in for the layout library's marker of views that show content only (that library of the
 * app's maker is not on the class path): the accessibility binder never makes them focusable.
 */
interface StaticView
