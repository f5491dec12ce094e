/*
 * Draws a row of equal-width tab icons, marks the selected one with a bar along the bottom edge,
 * and turns taps into tab selections. Selecting a tab logs the category and source through the
 * presenter reached via the listener. A click also scrolls the owning EmojiView's grid to that
 * category's first item. `selectedIndex`, `tabs` and `listener` are the shared state read by
 * `onDraw`, `onTouchEvent` and `selectTab`. `setTabs` loads the icons through a background task,
 * which a later `setTabs`, `destroy` or detach cancels.
 */
package ru.yandex.androidkeyboard.emoji.v2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.graphics.drawable.DrawableCompat
import emoji.EmojiCategories
import app.emoji.ui.CategoryItem
import app.emoji.ui.OffsetItem
import java.io.Serializable
import kotlin.math.abs
import app.lifecycle.Destroyable2
import loaders.TabsLoadedCallback
import picker.AutoLoginContinuation
import emoji2.EmojiPresenter
import emoji2.CardPayload as EmojiTab
import emoji2.TabIcon
import emoji2.TabItem
import emoji.CardPayload as TabSelectListener
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.emoji.view.EmojiView
import async.AsyncTask2
import app.util2.AndroidUtils
import app.bridge.MultiAdapter

class EmojiTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Destroyable2 {

    /**
     * Default bar colour until `setIndicatorColor` replaces it; `onDraw` skips the bar whenever
     * this colour is 0.
     */
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF4E66FF.toInt() }
    /**
     * Reads the first attribute of the EmojiTabLayout styleable as a pixel size, defaulting to 0,
     * which disables the bar; the finally block recycles the TypedArray even if reading throws.
     */
    private val indicatorHeight = context.obtainStyledAttributes(attrs, R.styleable.EmojiTabLayout).let { array ->
        try {
            array.getDimensionPixelSize(0, 0)
        } finally {
            array.recycle()
        }
    }
    /**
     * -1 means no tab is selected. EmojiView writes this field directly, which skips both the log
     * event and the scroll that `selectTab` would do.
     */
    @JvmField
    var selectedIndex = -1
    /**
     * Each entry supplies a width, a height and an optional drawable; while this is null, drawing
     * and taps do nothing.
     */
    @JvmField
    var tabs: List<TabIcon>? = null
    /**
     * Set only by `onRtlPropertiesChanged`; when true, `onDraw` mirrors each icon horizontally
     * around its own centre.
     */
    private var rtl = false
    private var tabColors: ColorStateList? = null

    /**
     * Passed to `Drawable.setState` so state-aware drawables and the colour list pick their
     * unselected and selected variants.
     */
    private val unselectedState = intArrayOf()
    private val selectedState = intArrayOf(android.R.attr.state_selected)

    private var listener: TabSelectListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Where the current gesture went down; it is reset to (0, 0) on up and on cancel.
     */
    private val touchDown = Point()
    /**
     * The running icon load, or null when none is pending.
     */
    private var tabLoader: AsyncTask2? = null

    /**
     * Dropping the listener as well means later selections neither log nor scroll.
     */
    override fun destroy() {
        tabLoader?.cancel()
        tabLoader = null
        listener = null
    }

    fun getListener() = listener

    /**
     * A non-click with an unchanged index returns early, so repeated scroll reports do not log
     * again. A click always proceeds, so tapping the current tab scrolls to it again. The listener
     * is expected to be the MultiAdapter that EmojiView.setPresenter installs around itself.
     */
    fun selectTab(index: Int, isClick: Boolean) {
        if (index == selectedIndex && !isClick) return
        selectedIndex = index
        val listener = this.listener
        if (listener != null) {
            val presenter = ((listener as MultiAdapter).wrapped as EmojiView).presenter
            if (presenter != null) {
                presenter as EmojiPresenter
                // `getOrNull` means an index past the presenter's tabs logs nothing, although
                // `selectedIndex` has already been set.
                val tab = presenter.getTabs().getOrNull(index) as EmojiTab?
                if (tab != null) {
                    val source = if (!isClick) "scroll" else "click"
                    presenter.host.logEvent(
                        mapOf(
                            "category_select" to EmojiCategories.categoryName(tab.category),
                            "source" to source
                        ) as Serializable
                    )
                }
            }
        }
        if (isClick) {
            val listener0 = this.listener
            if (listener0 != null) {
                val view = (listener0 as MultiAdapter).wrapped as EmojiView
                val adapter = view.adapter
                if (adapter != null) {
                    val items = adapter.currentList
                    // Tab 0 maps to position 0 when the list starts with an OffsetItem. Otherwise
                    // the target is the first CategoryItem with a matching index. For example, tab
                    // 2 with its CategoryItem at position 40 scrolls to 40, and a missing category
                    // (-1) becomes null, so nothing scrolls.
                    val index0 = when {
                        index == 0 && items.firstOrNull() is OffsetItem -> 0
                        else -> items.indexOfFirst { it is CategoryItem && it.index == index }.takeIf { it >= 0 }
                    }
                    if (index0 != null) {
                        view.scrollToPosition(index0)
                    }
                }
            }
        }
        // Redraws for every accepted call, so the bar follows `selectedIndex`.
        postInvalidateOnAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here keeps a finishing load from updating a detached view.
        tabLoader?.cancel()
        tabLoader = null
    }

    override fun onDraw(canvas: Canvas) {
        val indicatorHeight = this.indicatorHeight
        tabs?.let { tabs ->
            val width = width / tabs.size
            val height = height / 2f
            val width2 = width / 2f
            tabs.forEachIndexed { index, tab ->
                if (index == selectedIndex) {
                    with(indicatorPaint) {
                        // The bar spans the selected cell and sits `indicatorHeight` pixels tall
                        // against the bottom edge.
                        if (color != 0 && indicatorHeight != 0) {
                            val left = (index * width).toFloat()
                            canvas.drawRect(left, (this@EmojiTabLayout.height - indicatorHeight).toFloat(), left + width, this@EmojiTabLayout.height.toFloat(), this)
                        }
                    }
                }
                canvas.run {
                    // save and restore confine this tab's mirroring and translation to its own
                    // icon.
                    save()
                    val pivotX = index * width + width2
                    if (rtl) {
                        scale(-1f, 1f, pivotX, 0f)
                    }
                    // Centres the icon in its cell: with 120-pixel cells, tab 1 has pivotX 180, so
                    // a 60-pixel icon starts at x 150.
                    val startX = pivotX - tab.width / 2f
                    val startY = height - tab.height / 2f
                    translate(startX, startY)
                    tab.drawable?.let { drawable ->
                        drawable.setState(if (index == selectedIndex) selectedState else unselectedState)
                        tabColors?.let {
                            val color = it.getColorForState(drawable.state, Color.BLACK)
                            // `mutate` keeps the tint on this drawable instead of on every
                            // drawable sharing its constant state.
                            DrawableCompat.setTint(drawable.mutate(), color)
                        }
                        drawable.setBounds(0, 0, tab.width, tab.height)
                        drawable.draw(canvas)
                    }
                    restore()
                }
            }
        }
    }

    override fun onRtlPropertiesChanged(layoutDirection: Int) {
        super.onRtlPropertiesChanged(layoutDirection)
        val isRtl = layoutDirection == LAYOUT_DIRECTION_RTL
        rtl = isRtl
        AndroidUtils.setFlipped(this, isRtl)
    }

    /**
     * Returns true for every event so the view receives the whole gesture, including the up event
     * it acts on.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchDown.set(x, y)
            MotionEvent.ACTION_UP -> {
                val tx = touchDown.x
                val ty = touchDown.y
                touchDown.set(0, 0)
                // Only a tap that stayed within the touch slop selects a tab
                if (abs(x - tx) <= touchSlop && abs(y - ty) <= touchSlop) {
                    tabs?.let {
                        // Maps x to a cell using the same integer width as `onDraw`: x = 250 with
                        // 120-pixel cells selects tab 2.
                        val index = x / (width / it.size)
                        selectTab(index, true)
                    }
                }
            }
            MotionEvent.ACTION_CANCEL ->
                touchDown.set(0, 0)
        }
        return true
    }

    fun setColors(stateList: ColorStateList) {
        tabColors = stateList
        postInvalidateOnAnimation()
    }

    fun setIndicatorColor(color: Int) {
        indicatorPaint.color = color
        postInvalidateOnAnimation()
    }

    fun setListener(listener: TabSelectListener?) {
        this.listener = listener
    }

    fun setSelectedIndex(index: Int) {
        selectTab(index, false)
    }

    /**
     * An empty list is ignored and the current tabs stay. The previous load is cancelled first so
     * only the newest one can finish. The finally hook is attached only when the task has not
     * completed already, and the field is set after `start`.
     */
    fun setTabs(tabs: List<TabItem>) {
        if (tabs.isEmpty()) return
        tabLoader?.cancel()
        tabLoader = null
        val task = AsyncTask2.create(AutoLoginContinuation(0, tabs, this))
        task.onResult(TabsLoadedCallback(3, this))
        if (!task.done) {
            task.callbacks.onFinally = { tabLoader = null }
        }
        task.start()
        tabLoader = task
    }

    companion object {
        /** Forgets the finished tab loader (its last step, posted when it is done). */
        @JvmStatic
        fun clearTabLoader(layout: EmojiTabLayout) {
            layout.tabLoader = null
        }
    }
}

