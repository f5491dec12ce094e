package qi

import android.os.Bundle
import androidx.core.os.bundleOf

/** androidx.core's bundleOf (`qi.e_2.e(pairs...)`) and Kotlin's Result.success (`qi.e_2.d(value)`) under the shrunk names the code calls them by. */
object e_2 {
    @JvmStatic
    fun d(value: Any?): Result<Any?> = Result.success(value)

    @JvmStatic
    fun e(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
