package app.lottie.source

import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject

/**
 * The lottie binder's bind work, run in the view's attach scope (e_2.A): loads the animation of
 * [source] (its inline JSON, or its URL through lottie's network loader) and, when the helper still
 * holds that source, sets it on the helper's drawable, shows the drawable as the view's image and
 * plays it. [element] is the lottie item's params.
 */
class LottieBindingAction(
    val binder: LottieBinder,
    val source: LottieSource,
    val view: View,
    val helper: LottieViewHelper,
    val element: JSONObject,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Callback {
    override fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        val block: suspend () -> Unit = { bind() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun bind() {
        val composition = load() ?: return
        // A later bind of another source (or a detach) replaced the listener: that one wins.
        if (helper.getListener() != source) return
        helper.composition = composition
        helper.animator.setComposition(composition)
        helper.view.setExternalImage(helper.animator)
        helper.updateLayerType()
        helper.playAnimation()
    }

    private suspend fun load(): LottieComposition? = when (source) {
        is EmbeddedSource -> LottieCompositionFactory.fromJsonStringSync(source.json.toString(), null).value
        is ExternalSource -> suspendCancellableCoroutine { cont ->
            val task = LottieCompositionFactory.fromUrl(view.context, source.url)
            helper.holder = task
            task.addListener { if (cont.isActive) cont.resume(it) }
            task.addFailureListener { if (cont.isActive) cont.resume(null) }
        }
    }
}
