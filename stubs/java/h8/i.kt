// Stand-in: the maker's div-layout SDK's page indicator item (the SDK is not served to us); plain: its position.
package h8

interface i {
    /** The item's position along the indicator. */
    val c: Float
}
