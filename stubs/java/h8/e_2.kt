// Stand-in: the maker's div-layout SDK's page indicator item size, rounded rectangle (the SDK is not served to us); plain: its two sizes.
package h8

interface e_2 {
    /** The item's height. */
    val a: Float

    /** The item's width. */
    val b: Float
}
