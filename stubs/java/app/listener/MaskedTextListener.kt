// Stand-in: the maker's div-layout SDK's masked-text listener (app.listener.MaskedTextListener), not served to us.
package app.listener

fun interface MaskedTextListener {
    fun invoke(text: String)
}
