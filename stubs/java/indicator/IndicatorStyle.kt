// Stand-in: the maker's div-layout SDK's pager indicator's item style (colour, shape size, stroke); not served to us.
package indicator

interface IndicatorStyle {
    /** The item colour. */
    fun P(): Int
    val size: ShapeSize
    val strokeColor: Int
    val strokeWidth: Float
}
