/*
 * Shows a list of word suggests in one horizontal row. createView inflates a WordSuggestsView and
 * applies the style attributes to it. When the view reports itself as scrollable, createView wraps
 * it in a HorizontalScrollView with the scrollbar hidden. The result is stored as the container,
 * and bindSuggests then hands the list, position and action listener to the words view.
 */
package com.yandex.suggest.richview.adapters.holders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.annotation.CallSuper
import com.yandex.suggest.adapter.BaseHorizontalViewHolder
import com.yandex.suggest.adapter.SuggestViewActionListener
import com.yandex.suggest.adapter.SuggestsAttrsProvider
import com.yandex.suggest.model.BaseSuggest
import com.yandex.suggest.mvp.SuggestPosition
import com.yandex.suggest.richview.R
import com.yandex.suggest.richview.view.WordSuggestsView

class WordsViewHolder : BaseHorizontalViewHolder<BaseSuggest>() {

    lateinit var wordsView: WordSuggestsView

    @CallSuper
    override fun createView(layoutInflater: LayoutInflater,
                            attrsProvider: SuggestsAttrsProvider, parent: ViewGroup,
                            actionListener: SuggestViewActionListener) {
        super.createView(layoutInflater, attrsProvider, parent, actionListener)
        // The view is inflated without attaching it to parent, because it is placed inside a
        // scroll view or used as the container itself. A view that already has a parent cannot be
        // added to another one.
        @SuppressLint("InflateParams")
        wordsView = layoutInflater.inflate(R.layout.ssdk_word_suggests_view, parent, false)
                as WordSuggestsView
        wordsView.applyAttrs(attrsProvider)
        var view = wordsView as View
        if (wordsView.isScrollable) {
            val horizontalScrollView = HorizontalScrollView(view.context)
            horizontalScrollView.addView(view)
            horizontalScrollView.isHorizontalScrollBarEnabled = false
            view = horizontalScrollView
        }
        container = view
    }

    override fun bindSuggests(text: String, suggestsList: ArrayList<BaseSuggest>, position: SuggestPosition) {
        // bindSuggests must follow createView, which sets the container; calling it earlier
        // throws.
        if (container == null) {
            throw IllegalStateException("Not initialized yet!")
        }
        this.position = position
        wordsView.bindSuggests(suggestsList, position, actionListener)
    }
}
