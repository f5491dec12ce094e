package app.form.schema

/** Stand-in for the layout library's size unit (that library of the app's maker is not on the class path); callers convert by ordinal: dp, sp, px. */
enum class DimensionUnit(@JvmField val value: String) {
    DP("dp"), SP("sp"), PX("px")
}
