// Stand-in: the maker's div-layout SDK's animation easing, not served to us.
package app.form.schema

/** The easing of an animation (AnimationSpec.interpolator reads as one): the layout stand-in's enum D8.v0_2. */
typealias InterpolatorType = D8.v0_2
