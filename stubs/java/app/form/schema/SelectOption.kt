// Stand-in: the maker's div-layout library's select option model (app.form.schema.SelectOption), not served to us; value, the option's value.
package app.form.schema

import expressions.Expression

class SelectOption(@JvmField val value: Expression)
