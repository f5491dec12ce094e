package qi

import android.os.Bundle
import androidx.core.os.bundleOf

/** androidx.core's bundleOf under the shrunk name the code calls it by (`qi.e_2.e(pairs...)`). */
object e_2 {
    @JvmStatic
    fun e(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
