// Stand-in: the layout library's layout data of one story slide (not on the class path).
package app.form.schema

/**
 * Stand-in for the layout library's layout data of one story slide (that library of the app's maker
 * is not on the class path; it renders nothing): the slide's layout, named by its id.
 */
class SlideData(id: String) : DivRoot(id)
