package backgrounds

/**
 * A keyboard theme's top-to-bottom gradient background: its start and end colours, packed. The
 * background view paints it when a theme's identity is one; the theme providers build solid ones.
 */
interface TokenLongGrid {
    val start: Long
    val end: Long
}
