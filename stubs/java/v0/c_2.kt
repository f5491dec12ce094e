// Stand-in: the maker's layout library's element-list helpers (shrunk v0.c_2), not on the class path; only the members that the tree calls.
package v0

import D8.B_2
import D8.W2_2
import D8.z1_2

object c_2 {
    /** A container's items, each with the resolver it is read against (here the container's own). */
    @JvmStatic
    fun l(container: z1_2, resolver: app.resolve.DisplayContext): List<Y7.b_2> = container.items.orEmpty().map { Y7.b_2(it as B_2, resolver) }

    /** A grid's items. */
    @JvmStatic
    fun A(grid: W2_2): List<B_2> = grid.items.orEmpty().map { it as B_2 }
}
