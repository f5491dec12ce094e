/*
 * Shows platform inline suggestion views in a horizontal strip drawn through a SurfaceView's
 * SurfaceControl. setSuggestions clears the old views, stores the new ones and calls
 * attachSuggestions, which adds them to the container only when the SurfaceView already has a
 * valid SurfaceControl; otherwise a fresh SurfaceView is added with a SurfaceHolderCallback kept
 * in its tag. clearSuggestions and removeSurfaceView release that shared state, and detaching from
 * the window runs both and drops the listener.
 */
package ru.yandex.androidkeyboard.suggest.panel

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.SurfaceControl
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.inline.InlineContentView
import holder.ViewCleaner
import ru.yandex.androidkeyboard.R
import app.suggest.panel.InlineSuggestionClickListener
import app.push.TaggedCallback
import app.suggest.panel.InlineSurfaceCallback
import app.suggest.panel.SurfaceHolderCallback
import surface.SurfaceTransactions
import app.ui4.ThemeConfig
import app.di3.ActionCallback

class InlineSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    ActionCallback {

    private val container: LinearLayout
    private val scrollView: HorizontalScrollView
    /**
     * Public field, also set through setListener and cleared on detach.
     */
    @JvmField var listener: TaggedCallback? = null
    /**
     * Views for the current suggestions in display order; a view's index here is the index its
     * click listener gets. Entries must not be null, because clearing and attaching dereference
     * each one.
     */
    private val suggestionViews: MutableList<InlineContentView?>
    /**
     * At most one exists; its tag holds the holder callback registered on it, so removeSurfaceView
     * can unregister it.
     */
    private var surfaceView: SurfaceView? = null

    init {
        inflate(context, R.layout.inline_suggestions_view, this)
        scrollView = findViewById<HorizontalScrollView>(R.id.inline_suggestions_scroll_view)!!
        container = findViewById<LinearLayout>(R.id.inline_suggestions_container)!!
        suggestionViews = ArrayList()
        setWillNotDraw(false)
    }
    /** The presenter's inline-suggestion click callback (null on detach). */
    fun setListener(listener: TaggedCallback?) {
        this.listener = listener
    }

    /**
     * Each view is detached and released, and its surface, if still valid, is detached in a
     * one-off transaction; container children are then removed from the last index down to 0,
     * which empties it.
     */
    fun clearSuggestions() {
        for (view in suggestionViews) {
            ViewCleaner.detach(view!!)
            ViewCleaner.release(view)
            // Release the surface that hosted the suggestion
            val surfaceControl: SurfaceControl? = view.surfaceControl
            if (surfaceControl != null && surfaceControl.isValid) {
                SurfaceTransactions
                    .detach(SurfaceTransactions.create(), surfaceControl)
                    .apply()
            }
        }
        suggestionViews.clear()
        container?.run {
            var i: Int = childCount - 1
            while (i >= defaultIndex) {
                removeViewAt(i)
                i--
            }
        }
    }

    fun removeSurfaceView() {
        surfaceView?.apply {
            removeView(this)
            // The callback is read back from the tag, the only reference kept to it; clearing tag
            // and field makes a second call do nothing.
            val surfaceCallback = tag
            if (surfaceCallback is SurfaceHolder.Callback) {
                holder.removeCallback(surfaceCallback)
            }
            tag = null
            surfaceView = null
        }
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(theme: ThemeConfig) {}

    override fun applyTheme(theme: ThemeConfig) {
        // The whole view is shifted down by the strip text height, using the rounded-layout
        // dimension when the theme's dialog shape is rounded.
        translationY = context.resources.getDimensionPixelSize(
            if (theme.dialogs.shape.rounded) {
                R.dimen.suggestion_strip_text_height_rounding_layout
            } else {
                R.dimen.suggestion_strip_text_height
            }
        ).toFloat()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        listener = null

        // InlineContentView exists only from API 30, so older devices skip clearing.
        if (Build.VERSION.SDK_INT >= 30) {
            clearSuggestions()
        }
        removeSurfaceView()
    }

    fun setSuggestions(suggestions: List<InlineContentView?>) {
        // Scrolling back happens before the old views go, so each new set is shown from its first
        // item.
        scrollView.scrollTo(defaultIndex, defaultIndex)
        clearSuggestions()
        suggestionViews.addAll(suggestions)
        // Without a ready surface, add one and attach the suggestions once it is created
        if (!attachSuggestions()) {
            removeSurfaceView()
            surfaceView = SurfaceView(context)
                .apply {
                    setZOrderOnTop(true)
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    holder.setFormat(-2)
                    val callback: SurfaceHolder.Callback =
                        SurfaceHolderCallback(this@InlineSuggestionsView)
                    tag = callback
                    holder.addCallback(callback)
                }

            addView(surfaceView)
        }
    }

    fun attachSuggestions(): Boolean {
        // A surface view whose surface is not yet valid counts the same as none: the method
        // returns false and adds nothing, leaving suggestionViews filled for a later call.
        val surfaceControl: SurfaceControl? = if (surfaceView != null) {
            surfaceView!!.surfaceControl
        } else {
            null
        }
        if (surfaceControl != null && surfaceControl.isValid) {
            val surfaceCallback: InlineSurfaceCallback = InlineSurfaceCallback(surfaceControl)
            for ((i, view) in suggestionViews.withIndex()) {
                // All views share one InlineSurfaceCallback wrapping this SurfaceView's control;
                // with three suggestions, views 0, 1 and 2 get click listeners carrying those
                // indexes.
                view!!.setOnClickListener(InlineSuggestionClickListener(this, i))
                view.setSurfaceControlCallback(surfaceCallback)
                container.addView(view)
            }
            return true
        }
        return false
    }

    companion object {
        private const val defaultIndex = 0
    }
}
