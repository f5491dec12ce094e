// Stand-in: the maker's div-layout SDK's input mask (app.mask.MaskTarget), not served to us: a mask that keeps the text as typed.
package app.mask

open class MaskTarget {
    private var text: String = ""

    @JvmField var cursorPosition: Int = 0

    fun value(): String = text

    fun rawValue(): String = text

    fun applyChange(newText: String, cursor: Int) {
        text = newText
        cursorPosition = cursor
    }
}
