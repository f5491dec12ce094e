/*
 * Binds a fact suggest into a reused horizontal item view: it cancels any icon load from the
 * previous bind, clears the old icon, and starts a new asynchronous load only when the loader
 * reports an icon for this suggest. It then fills the title and text views and sets or clears the
 * item's click listener. The iconCancellable field is the one piece of state kept between binds,
 * and the owner can also cancel it through cancelImageLoading.
 */
package com.yandex.suggest.richview.horizontal

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yandex.suggest.adapter.SuggestViewActionListener
import com.yandex.suggest.image.Cancellable
import com.yandex.suggest.image.ImageLoadingException
import com.yandex.suggest.image.SuggestImage
import com.yandex.suggest.image.SuggestImageLoader
import com.yandex.suggest.image.SuggestImageLoaderRequest
import com.yandex.suggest.model.FactSuggest
import com.yandex.suggest.model.IntentSuggest
import com.yandex.suggest.mvp.SuggestPosition
import com.yandex.suggest.richview.R
import com.yandex.suggest.utils.Log

class SsdkHorizontalFactViewHolder(
    viewParent: View,
    private val imageLoader: SuggestImageLoader,
    private val actionListener: SuggestViewActionListener?
) : HorizontalItemViewHolder<FactSuggest>(viewParent) {
    private val titleView: TextView = viewParent.findViewById(R.id.suggest_fact_title)!!
    private val textView: TextView = viewParent.findViewById(R.id.suggest_fact_text)!!
    private val iconView: ImageView = viewParent.findViewById(R.id.suggest_fact_icon)!!
    /**
     * Handle of the icon request started by the latest bind. Cancelling it on rebind or in
     * cancelImageLoading keeps a late image from an earlier suggest out of the reused view.
     */
    private var iconCancellable: Cancellable? = null

    override fun bind(suggest: IntentSuggest, position: SuggestPosition) {
        // Smart cast; any other IntentSuggest type fails here with ClassCastException.
        suggest as FactSuggest
        iconCancellable?.cancel()
        // Clearing the icon first means a recycled view never shows the previous suggest's icon
        // while loading, or when the new suggest has no icon.
        iconView.setImageDrawable(null)
        if (imageLoader.hasIcon(suggest)) {
            iconCancellable = imageLoader.createRequest(suggest).startLoading(object : SuggestImageLoaderRequest.Listener {
                override fun onError(e: ImageLoadingException) {
                    Log.d()
                }

                override fun onImageLoaded(image: SuggestImage) {
                    iconView.setImageDrawable(image.drawable)
                }
            })
        }
        setTitle(suggest.getTitle())
        textView.text = suggest.text
        // With no action listener, null is passed below, which removes a click listener left over
        // from an earlier bind.
        val listener = if (actionListener != null) {
            HorizontalActionListenerAdapter(suggest, position, actionListener)
        } else {
            null
        }
        itemView.setOnClickListener(listener)
    }

    override fun setTitle(title: String?) {
        titleView.text = title
    }

    override fun cancelImageLoading() {
        iconCancellable?.cancel()
    }
}
