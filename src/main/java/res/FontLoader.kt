package res

import android.util.TypedValue

/**
 * The per-thread scratch TypedValue of resource reads (compat.FontLoader's), under the name the
 * clipboard's add-record dialog reads it by.
 */
object FontLoader {
    @JvmStatic
    val tempValue: ThreadLocal<TypedValue>
        get() = compat.FontLoader.tempValues
}
