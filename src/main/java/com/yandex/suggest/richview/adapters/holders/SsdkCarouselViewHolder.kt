/*
 * Renders a CarouselSuggest as a title above a horizontal row of fact-suggest cards. createView
 * finds the title and group views once. bind then fills them for each suggest and forwards title
 * clicks and card actions to the shared action listener. It also swaps in a fresh spacing
 * decoration whose gap depends on the suggest's server source. The nested decoration turns that
 * gap into left and right offsets for each item, and image loading is passed straight through to
 * the group view.
 */
package com.yandex.suggest.richview.adapters.holders

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.yandex.suggest.adapter.BaseSingleViewHolder
import com.yandex.suggest.adapter.SuggestViewActionListener
import com.yandex.suggest.adapter.SuggestsAttrsProvider
import com.yandex.suggest.image.ssdk.SsdkSuggestImageLoader
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.model.CarouselSuggest
import com.yandex.suggest.mvp.SuggestPosition
import com.yandex.suggest.richview.R
import com.yandex.suggest.richview.horizontal.HorizontalGroupSuggestsView
import com.yandex.suggest.utils.ViewUtils

class SsdkCarouselViewHolder : BaseSingleViewHolder<CarouselSuggest>() {

    lateinit var titleView: TextView
    lateinit var groupView: HorizontalGroupSuggestsView
    var marginDecoration: CarouselMarginItemDecoration? = null

    @CallSuper
    override fun createView(layoutInflater: LayoutInflater, attrsProvider: SuggestsAttrsProvider,
                            parent: ViewGroup, listener: SuggestViewActionListener) {
        super.createView(layoutInflater, attrsProvider, parent, listener)
        titleView = ViewUtils.findViewById(view, R.id.carousel_title)
        groupView = ViewUtils.findViewById(view, R.id.carousel_suggests)
        // The group's own item margin is set to zero; the spacing between cards comes from the
        // decoration that bind installs.
        groupView.dynamicMeasuringEnabled = false
        groupView.minItemMargin = 0
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.ssdk_item_suggest_carousel

    override fun bind(text: String, baseSuggest: CarouselSuggest, position: SuggestPosition) {
        val suggest = baseSuggest as CarouselSuggest
        super.bind(text, suggest, position)

        titleView.text = suggest.title

        titleView.setOnClickListener { actionListener.onAction(suggest, position, CLICK_SUGGEST) }

        // Card actions are reported with the carousel's own position, not with the card's index
        // inside the row.
        groupView.setActionListener { item, pos, action -> actionListener.onAction(item, position, action) }

        // Вставляем список факт саджестов в карусель
        groupView.setItems(suggest.factSuggests, position)

        // В зависимости от типа карусели задаём разный отступ между карточками
        val spaceRes = when (suggest.serverSrc) {
            "Weather" -> R.dimen.search_suggest_carousel_weather_margin
            "Traffic" -> R.dimen.search_suggest_carousel_traffic_margin
            else -> R.dimen.search_suggest_carousel_default_margin
        }
        val spaceMargin = groupView.context.resources.getDimensionPixelSize(spaceRes)

        // The holder is rebound as rows scroll. Without removing the previous decoration, each
        // bind would stack another one and the offsets would add up.
        if (marginDecoration != null) groupView.recyclerView.removeItemDecoration(marginDecoration!!)

        val newMarginDecoration = CarouselMarginItemDecoration().also {
            it.margin = spaceMargin
        }
        groupView.recyclerView.addItemDecoration(newMarginDecoration)
        marginDecoration = newMarginDecoration
    }

    override fun onImageLoaderReady(imageLoader: SsdkSuggestImageLoader) {
        groupView.setImageLoader(imageLoader)
    }

    class CarouselMarginItemDecoration : RecyclerView.ItemDecoration() {

        var margin = 0

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            recyclerView: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = recyclerView.getChildAdapterPosition(view)
            val lastPosition = recyclerView.adapter?.itemCount?.let { it - 1 }
            // Each side of an inner edge gets half the margin, so two neighbours together make the
            // full gap. With a margin of 16 and 3 items, item 0 gets left 0 and right 8, item 1
            // gets 8 and 8, and item 2 gets 8 and 0. If the adapter is null, lastPosition is null
            // and no item loses its right offset.
            outRect.left = if (position == 0) 0 else margin / 2
            outRect.right = if (position == lastPosition) 0 else margin / 2
        }
    }

    companion object {
        /** The action a click on a suggest reports (the same code the single rows send). */
        const val CLICK_SUGGEST = 3
    }
}
