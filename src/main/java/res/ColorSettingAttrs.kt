package res

/**
 * The attributes ColorSettingView reads from its layout tag, by index: 0 = its title
 * (android:text, a string resource or text).
 */
object ColorSettingAttrs {
    @JvmField
    val ATTRS: IntArray = intArrayOf(android.R.attr.text)
}
