package Fc

/**
 * Click handlers merged under this shrunk name; [kind] says which. Kind 17: the badge screen's confirm
 * action: the view model's ([second]) result (the text and the chosen items) goes to the screen's
 * onResult ([first]).
 */
class c_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            17 -> (first as Function1<Any?, Any?>).invoke((second as nh.h_2).result())
            else -> throw IllegalStateException("click handler kind $kind is not written")
        }
        return Unit
    }
}
