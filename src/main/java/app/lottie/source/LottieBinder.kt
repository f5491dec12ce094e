/*
 * Connects items of type "lottie" in an ActionContext to animated image views. attach must run
 * first, because it installs the LottieViewHelper delegate that onBind and detach look for;
 * without it, both return early. onBind reads the first lottie item's params, skips the work if
 * the derived value equals the helper's current listener, and otherwise resets the helper and
 * starts a LottieBindingAction. loadFromJson starts a background request for an http or https
 * animation URL on the controller's scope. detach resets the listener so that a later bind of the
 * same item runs again.
 */
package app.lottie.source

import android.net.Uri
import android.view.View
import androidx.compose.foundation.lazy.layout.G_2
import app.resolve.DisplayContext
import divview.Div2View as GetAllAccountsContinuation
import app.extension.ActionContextHolder
import app.form.schema.ActionContext
import app.form.schema.ItemsContext
import ime.text.ImeController
import app.network.CancelRequestAction
import okhttp3.Request.Builder as DictionaryGroup
import animation.AnimatedImageView as AttachableView
import com.yandex.passport.common.util.e_2
import com.yandex.passport.data.network.token.ExternalActionIntents as g_2
import com.yandex.passport.data.network.token.TokenResponseHelper as l_2
import com.yandex.passport.internal.database.a_2
import coroutines2.CoroutineDispatchers
import coroutines2.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import scheduling.CoroutineContext

/**
 * Compared against item.type everywhere. onBind and loadFromJson use only the first matching item,
 * while hasLottieSource accepts any match.
 */
private const val LOTTIE_TYPE = "lottie"

/** Binds Lottie sources from `lottie` items to views and preloads remote animation URLs. */
class LottieBinder(controller: ImeController) : ActionContextHolder {
    /**
     * Reading DEFAULT makes ConstantsHolder load when the binder is constructed; the value itself
     * is discarded.
     */
    init {
        ConstantsHolder.DEFAULT.javaClass
    }

    val repository: g_2 = Factories.tokenDecoder
    val fallback: l_2 = Factories.tokenSerializer
    /**
     * loadFromJson later casts this object's `secondary` field to ImeController and launches on
     * its scope.
     */
    val pageLoader: G_2 = G_2(18, repository, controller)

    override fun onBind(
        displayContext: GetAllAccountsContinuation,
        itemId: DisplayContext,
        view: View,
        context: ActionContext
    ) {
        // Each guard returns without binding: no items, no lottie item, no params, a view that is
        // not an AttachableView, or no helper installed by attach.
        val items = context.getItems()
        if (items == null) {
            fallback.javaClass
            return
        }
        val item = items.firstOrNull { it.type == LOTTIE_TYPE }
        if (item == null) {
            fallback.javaClass
            return
        }
        val element = item.params
        if (element == null) {
            fallback.javaClass
            return
        }
        val attachable = view as? AttachableView ?: run {
            fallback.javaClass
            return
        }
        val helper = attachable.getDelegate() as? LottieViewHelper ?: run {
            fallback.javaClass
            return
        }
        val lottie = a_2.M(element) ?: return
        // An equal value means this item is already bound, so binding it again does no work.
        if (lottie == helper.getListener()) {
            return
        }
        // The old image is cleared and the new value recorded before the action starts, so a
        // repeat bind during loading hits the equality check above.
        helper.clearImage()
        helper.setListener(lottie)
        e_2.A(
            attachable,
            LottieBindingAction(this, lottie, view, helper, element, null)
        )
    }

    override fun loadFromJson(context: ActionContext) {
        val items = context.getItems()
        if (items == null) return
        val item = items.firstOrNull { it.type == LOTTIE_TYPE }
        if (item == null) return
        val element = item.params
        if (element == null) return
        val url = a_2.N(element) ?: return
        val binder = pageLoader
        binder.javaClass
        // Uri.parse of "anim.json" has no scheme and stops here. A "file" scheme is rejected
        // below, and only http and https go on.
        val scheme = Uri.parse(url).scheme ?: return
        if (scheme != "http" && scheme != "https") {
            return
        }
        val q1 = binder.secondary as ImeController
        q1.javaClass
        val targetUrl = DictionaryGroup()
        targetUrl.setUrl(url)
        val imageUrl = targetUrl.build()
        val coroutineDispatchers = CoroutineDispatchers.DEFAULT
        val coroutineContext = CoroutineContext.BACKGROUND
        // The built request and the controller go into a CancelRequestAction, which is launched on
        // the controller's `second` scope with the BACKGROUND context.
        val itemClickHandler = CancelRequestAction(q1, imageUrl, null)
        CoroutineLauncher.launch(q1.second as CoroutineScope, coroutineContext, itemClickHandler, 2)
    }

    override fun attach(view: View) {
        // A view that already has a LottieViewHelper keeps it. A new helper is installed only
        // after initialize and configure have run.
        val attachable = view as? AttachableView ?: return
        if (attachable.getDelegate() is LottieViewHelper) {
            return
        }
        val handler = LottieViewHelper(attachable)
        handler.initialize()
        repository.javaClass
        handler.configure()
        attachable.setDelegate(handler)
    }

    override fun hasLottieSource(context: ActionContext): Boolean {
        // Only ItemsContext counts. For example, a lottie item whose params contain "lottie_json"
        // gives true, and null params never match.
        if (context !is ItemsContext) return false
        val items = context.getItems() ?: return false
        return items.any { item ->
            item.type == LOTTIE_TYPE && item.params?.has("lottie_url") == true ||
                item.type == LOTTIE_TYPE && item.params?.has("lottie_json") == true
        }
    }

    override fun detach(view: View) {
        val attachable = view as? AttachableView
        if (attachable == null) {
            fallback.javaClass
            return
        }
        val helper = attachable.getDelegate() as? LottieViewHelper
        if (helper == null) {
            fallback.javaClass
            return
        }
        // Nulling the listener makes the next onBind's equality check fail for any non-null value,
        // so the same item binds afresh.
        e_2.l(attachable)
        helper.clearImage()
        helper.setListener(null)
    }
}
