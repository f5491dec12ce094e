// Stand-in: the maker's div-layout SDK's page indicator item size, circle (the SDK is not served to us); plain: its radius.
package h8

interface d_2 {
    /** The circle's radius. */
    val a: Float
}
