// Stand-in: the maker's div-layout SDK's animation kind (fade, translate, scale, native, set, no animation), not served to us.
package app.form.schema

/** The kind of an animation (AnimationSpec.kind reads as one): the layout stand-in's enum D8.t0_2. */
typealias ValueKind = D8.t0_2
