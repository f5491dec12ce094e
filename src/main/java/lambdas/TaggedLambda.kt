package lambdas

import android.content.Context
import android.view.View
import app.holder.TaggedHolder

/**
 * A no-argument function whose body [kind] picks. Kind 23: the input method manager of the view an
 * input method manager holder (TaggedHolder kind 8) was made for.
 */
class TaggedLambda(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        23 -> ((target as TaggedHolder).first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
        else -> throw IllegalStateException("TaggedLambda kind $kind")
    }
}
