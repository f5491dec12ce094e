// Stand-in: the maker's div-layout SDK's background tint and the layout data holding it (app.form.schema.TintSpec,
// SerializerHolder3), not served to us; the tint color is the project's app.resolve.CachedResolver.
package app.form.schema

import app.resolve.CachedResolver

class TintSpec(@JvmField val color: CachedResolver?)

class SerializerHolder3(@JvmField val tint: TintSpec?)
