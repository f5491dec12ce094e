// Stand-in: the maker's div-layout library's slider tick model (app.form.schema.TickSchema), not served to us; only the fields the binders read.
package app.form.schema

import expressions.Expression

/** A slider's ticks: value and entries, read against a resolver. */
class TickSchema(@JvmField val value: Expression, @JvmField val entries: Expression)
