package hg

/**
 * What an info card shows (PassportUtils.infoCard): the title [a] and body [b] as string resources, the button's label
 * [c] (a string resource, drawn by Qf.k_2 kind 1) and what the button does ([d]).
 */
class d_2(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: () -> Unit,
)
