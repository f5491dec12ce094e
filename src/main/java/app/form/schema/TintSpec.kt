// Stand-in: the maker's div-layout SDK's background tint and the layout data holding it (app.form.schema.TintSpec,
// SerializerHolder3), not served to us; in src because the tint color is an app.resolve.CachedResolver (a knot class):
// move to stubs/ when the knot is in.
package app.form.schema

import app.resolve.CachedResolver

class TintSpec(@JvmField val color: CachedResolver?)

class SerializerHolder3(@JvmField val tint: TintSpec?)
