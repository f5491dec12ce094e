// Stand-in: the layout library's element parts (not on the class path).
package app.form.schema

/*
 * Stand-in for the layout library's element parts (that library of the app's maker is not on the
 * class path), under the names the select element's reader (AppUtils.componentFromObject) uses.
 */

/** An element's accessibility description. */
typealias ActionHandler = divtemplate.AccessibilityTemplate

/** An action run when an element leaves the screen. */
typealias AnimationTransition = divtemplate.DisappearAction
