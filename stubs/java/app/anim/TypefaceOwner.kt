// Stand-in: the maker's div-layout SDK's binder that owns a typeface provider (app.anim.TypefaceOwner), not served to us.
package app.anim

open class TypefaceOwner(@JvmField val typefaceProvider: Any?)
