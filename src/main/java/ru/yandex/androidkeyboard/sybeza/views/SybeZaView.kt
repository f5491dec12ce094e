/*
 * Shows GIF results in a three-column vertical grid, with an empty-state text and a loading view
 * taken from its layout. The presenter delivers results through setPictures, which replaces the
 * adapter's items. The last theme is kept, so an adapter attached later is themed as well and the
 * order of applyTheme and setSearchPicturesAdapter does not matter. setPictures needs an adapter
 * to be set first.
 */
package ru.yandex.androidkeyboard.sybeza.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import graphics.ColorUtils
import app.sybeza.ui.GifAdapter
import sybeza.SybeZaContract
import sybeza.HttpsUrl
import sybeza.Presenter
import ru.yandex.androidkeyboard.R
import app.di3.ActionCallback
import app.ui4.ThemeConfig
import app.holder.ViewFinder

class SybeZaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), SybeZaContract, ActionCallback {
    @JvmField val emptyText: TextView
    private var lastBinding: ThemeConfig? = null
    @JvmField val loadingView: View
    var presenter: Presenter? = null
    @JvmField val recyclerView: RecyclerView
    internal var searchPicturesAdapter: GifAdapter? = null

    init {
        View.inflate(context, R.layout.gif_search_view, this)
        this.recyclerView = ViewFinder.findView(this, R.id.gif_search_recycler_view) as RecyclerView
        // Three columns, scrolling vertically, not reversed.
        this.recyclerView.setLayoutManager(GridLayoutManager(context, 3, RecyclerView.VERTICAL, false))
        this.emptyText = ViewFinder.findView(this, R.id.gif_search_empty) as TextView
        this.loadingView = ViewFinder.findView(this, R.id.gif_search_loading_view)
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(config: ThemeConfig) {}

    override fun applyTheme(config: ThemeConfig) {
        val uiColor2 = ColorUtils.toColorInt(config.borders.palette.third)
        this.emptyText.setTextColor(uiColor2)
        // The theme is stored before the adapter check, so an adapter added later still receives
        // it.
        this.lastBinding = config
        val gifAdapter = this.searchPicturesAdapter
        if (gifAdapter != null) {
            gifAdapter.applyTheme(config)
        }
    }

    override fun setPictures(pictures: List<HttpsUrl>?) {
        // Throws IllegalArgumentException if no adapter has been set yet.
        val adapter = requireNotNull(this.searchPicturesAdapter)
        adapter.items.clear()
        // A null list counts as empty, which clears the grid.
        adapter.items.addAll(pictures ?: emptyList<HttpsUrl>())
        adapter.refresh()
        this.recyclerView.r0(0)
    }

    fun setSearchPicturesAdapter(searchPicturesAdapter: GifAdapter) {
        this.searchPicturesAdapter = searchPicturesAdapter
        this.recyclerView.setAdapter(searchPicturesAdapter)
        val config = this.lastBinding
        if (config != null) {
            // Applies a theme that arrived before the adapter was set.
            searchPicturesAdapter.applyTheme(config)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
