/*
 * Expanded suggestion panel: it inflates a layout holding a RecyclerView, lays suggestions out in
 * a single horizontal row through a SuggestionAdapter, and draws a rounded ShadowDrawable behind
 * them. bind supplies each SuggestEvent to the adapter and recolours the shadow,
 * setOnSuggestionChoose attaches the click listener, and destroy detaches adapter, layout manager
 * and listener from the recycler.
 */
package ru.yandex.androidkeyboard.suggest_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fi.ColorUtils
import i3.ViewCompat
import kh.SuggestEvent
import ll.ExpandedView
import nd.Destroyable
import ru.yandex.androidkeyboard.R
import vj.ShadowDrawable
import vj.SuggestionAdapter
import vj.SuggestionListener

class ExpandedSuggestView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0), ExpandedView,
    Destroyable {

    val recyclerView: RecyclerView
    val layoutManager: GridLayoutManager
    val adapter: SuggestionAdapter
    val shadowDrawable: ShadowDrawable

    init {
        LayoutInflater.from(context).inflate(R.layout.kb_suggest_expanded_suggest, this, true)
        // Span count 1 with horizontal orientation gives a single scrolling row.
        layoutManager = GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false)
        adapter = SuggestionAdapter()
        recyclerView = ViewCompat.requireViewById<RecyclerView>(this, R.id.kb_suggest_suggestions_container).apply {
            layoutManager = this@ExpandedSuggestView.layoutManager
            adapter = this@ExpandedSuggestView.adapter
        }

        val backgroundRadius = resources.getDimension(R.dimen.kb_suggest_expanded_suggest_background_radius)
        val elevation = resources.getDimension(R.dimen.kb_suggest_expanded_suggest_shadow_radius)
        val shadowColor = resources.getColor(R.color.kb_suggest_expandable_shadow_color)
        shadowDrawable = ShadowDrawable(backgroundRadius, elevation, shadowColor)
        // The recycler is drawn in a software layer, and the shadow drawable becomes its
        // background.
        recyclerView.setLayerType(LAYER_TYPE_SOFTWARE, null)
        recyclerView.background = shadowDrawable
    }

    /**
     * The adapter is notified after losing its listener so any rebinding rows no longer hold the
     * old listener.
     */
    override fun destroy() {
        recyclerView.adapter = null
        recyclerView.layoutManager = null
        adapter.listener = null
        adapter.notifyDataSetChanged()
    }

    /**
     * notifyDataSetChanged makes the recycler rebind existing rows after the listener changes.
     */
    fun setOnSuggestionChoose(l: SuggestionListener) {
        adapter.listener = l
        adapter.notifyDataSetChanged()
    }

    override fun bind(event: SuggestEvent) {
        // The event's background colour goes to the shadow drawable before the adapter receives
        // the event.
        ColorUtils.setColor(shadowDrawable.color, event.suggest.colors.backgroundColor)
        adapter.event = event
    }

    override fun onUnbind(event: SuggestEvent) {}
    /**
     * Always claims touches, so the panel never lets them pass on.
     */
    override fun canHandleTouch(): Boolean {
        return true
    }
}
