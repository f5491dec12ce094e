// Stand-in: the maker's div-layout library's expression parse failure (shrunk P7.l_2), not served to us.
package P7

open class l_2(message: String?) : Exception(message)
