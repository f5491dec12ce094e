/*
 * Hosts a horizontally scrolling list of suggestions on a shadowed background. Init inflates the
 * layout, wires one SuggestAdapter and a single-row GridLayoutManager into the RecyclerView, and
 * installs a ShadowDrawable built from resource dimensions. setTheme colours the shadow and sets
 * the adapter's accent listener, and setOnSuggestionChoose attaches the choice listener. destroy
 * unwires both again.
 */
package ru.yandex.androidkeyboard.suggest.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di3.ActionCallback
import app.holder.ViewFinder
import app.ui4.ThemeConfig
import paint.PaintUtils
import app.lifecycle.Destroyable2
import ui.suggest.ShadowDrawable
import ui.suggest.SuggestActionsListener
import ui.suggest.SuggestAdapter

class ExpandedSuggestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Destroyable2, ActionCallback {

    @JvmField
    val adapter: SuggestAdapter

    private val background: ShadowDrawable

    @JvmField
    val recyclerView: RecyclerView

    @JvmField
    val layoutManager: GridLayoutManager

    init {
        LayoutInflater.from(context).inflate(R.layout.expanded_suggest, this, true)
        // A span count of 1 with horizontal orientation gives one row that scrolls sideways.
        layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        val adapter = SuggestAdapter()
        // The adapter starts with no items and no listeners; setTheme and setOnSuggestionChoose
        // supply the listeners later.
        adapter.items = null
        adapter.listener = null
        adapter.accentedListener = null
        this.adapter = adapter
        recyclerView = ViewFinder.findView<RecyclerView>(this, R.id.expanded_recycler).apply {
            this.layoutManager = this@ExpandedSuggestView.layoutManager
            this.adapter = this@ExpandedSuggestView.adapter
        }
        val radius = resources.getDimension(R.dimen.expand_shadow_radius)
        val offset = resources.getDimension(R.dimen.expand_shadow_offset)
        val color = resources.getColor(R.color.expand_shadow_color)
        background = ShadowDrawable(radius, offset, color)
        recyclerView.setLayerType(LAYER_TYPE_SOFTWARE, null)
        recyclerView.background = background
    }

    override fun isActive() = true

    /**
     * Empty on purpose: theming goes through setTheme instead.
     */
    override fun applyTheme(config: ThemeConfig) {
    }

    /**
     * Detaches the adapter and layout manager from the RecyclerView, drops the choice listener,
     * then refreshes the adapter.
     */
    override fun destroy() {
        recyclerView.adapter = null
        recyclerView.layoutManager = null
        adapter.listener = null
        adapter.notifyChanged()
    }

    /**
     * The ThemeConfig itself is passed as the adapter's accentedListener, and the first palette
     * colour paints the shadow background.
     */
    override fun setTheme(config: ThemeConfig) {
        val dialogs = config.dialogs
        PaintUtils.setColor(background.paint, dialogs.palette.first)
        adapter.accentedListener = config
    }

    /**
     * The adapter is refreshed after the swap so the new listener reaches the items already shown.
     */
    fun setOnSuggestionChoose(listener: SuggestActionsListener) {
        adapter.listener = listener
        adapter.notifyChanged()
    }

}
