// Stand-in: the maker's div-layout SDK's pager indicator's rounded-rectangle size; not served to us.
package indicator

interface ShapeSize {
    val width: Float
    val height: Float
    val cornerRadius: Float
}
