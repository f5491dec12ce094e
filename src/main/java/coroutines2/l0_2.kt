package coroutines2

import java.util.concurrent.CancellationException

/** A value that arrives later, as the bind callbacks see it (ga.r_2): Z delivers it, c gives up. */
interface l0_2 {
    fun Z(value: Any?): Boolean

    fun c(cause: CancellationException?)
}
