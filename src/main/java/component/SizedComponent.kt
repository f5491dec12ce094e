package component

/**
 * A suggestion slot that fits its text into a width: the widest text it shows, and the width from
 * which the text is scaled down (SuggestTextView, SuggestDrawable).
 */
interface SizedComponent {
    val maxTextWidth: Int
    val scaleTextWidth: Int
}
