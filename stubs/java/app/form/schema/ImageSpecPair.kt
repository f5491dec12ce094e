// Stand-in: the maker's div-layout SDK's state of a state element, not served to us: the animations it is shown and hidden with.
package app.form.schema

/** One state of a state element: first = the animation it leaves with, second = the one it comes in with (null: none). */
class ImageSpecPair(@JvmField val first: AnimationSpec?, @JvmField val second: AnimationSpec?)
