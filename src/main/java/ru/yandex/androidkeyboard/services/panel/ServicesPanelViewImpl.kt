/*
 * A FrameLayout services panel hosting a SuggestModeListView that opens and closes by animating
 * its own layout height between 0 and a max height read lazily through ContextServiceProvider.
 * show makes the view and list visible and, when animated, resets the height to 0 and starts the
 * show animator; hide either starts the hide animator with a HideAnimatorListener attached or
 * hides the list and sets GONE at once. Each animated direction cancels the other animator before
 * starting, and every update callback feeds the animated int into setHeight. release cancels both
 * animators and destroys the list.
 */
package ru.yandex.androidkeyboard.services.panel

import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import animators.AnimatorBuilder
import app.holder.ViewFinder
import app.di3.ActionCallback
import app.composable.ContextServiceProvider
import condition.IconsCache
import app.suggest.panel.TextItem
import app.ui4.ThemeConfig
import ru.yandex.androidkeyboard.suggest.panel.SuggestModeListView
import servicespanel.PanelPresenter
import servicespanel.ServicesPanelAnimationAction
import servicespanel.ServicesPanelListener
import servicespanel.ServicesPanelSupplier
import servicespanel.HideAnimatorListener
import servicespanel.ServicesView
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.graphics.toArgb
import graphics.toArgb

class ServicesPanelViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ServicesView, ActionCallback {
    init {
        LayoutInflater.from(context).inflate(0x7f0e009d, this, true)
    }

    val panelView: ServicesPanelViewImpl = this
    @JvmField
    val suggestList = ViewFinder.requireView(this, 0x7f0b030a) as SuggestModeListView
    @JvmField
    val basePaddingLeft = paddingLeft

    @JvmField
    var isShowing: Boolean = false
    /**
     * Computed once, on the first read of maxHeight, and reused by both animators afterwards.
     */
    val lazyMaxHeight = lazy(LazyThreadSafetyMode.NONE, ContextServiceProvider(context, 1))
    @JvmField
    var presenter: PanelPresenter? = null
    /**
     * Both animators are built only on first access through the getters below.
     */
    val lazyShowAnimator = lazy(LazyThreadSafetyMode.NONE, ServicesPanelSupplier(this, 0))
    val lazyHideAnimator = lazy(LazyThreadSafetyMode.NONE, ServicesPanelSupplier(this, 1))

    private val hideAnimator: ValueAnimator
        get() = lazyHideAnimator.value as ValueAnimator

    private val maxHeight: Int
        get() = (lazyMaxHeight.value as Number).toInt()

    private val showAnimator: ValueAnimator
        get() = lazyShowAnimator.value as ValueAnimator

    override fun isActive(): Boolean
        = true

    override fun setTheme(theme: ThemeConfig) {
        // no-op
    }

    override fun getView(): View {
        return panelView
    }

    override fun applyTheme(theme: ThemeConfig) {
        val color = theme.elevations.color
        val bgColor = color.toArgb()
        this.setBackgroundColor(bgColor)
    }

    /**
     * Reading both getters builds any animator that was never used, so release creates both before
     * cancelling them.
     */
    fun release() {
        showAnimator.cancel()
        hideAnimator.cancel()
        suggestList.destroy()
    }

    fun hide(withAnimation: Boolean) {
        if (withAnimation) {
            showAnimator.cancel()
            // The listener is attached before start so it observes the whole run.
            hideAnimator.addListener(HideAnimatorListener(this, withAnimation))
            hideAnimator.start()
        } else {
            suggestList.setVisible(false, false, withAnimation)
            visibility = GONE
        }
    }

    fun setIconsCache(iconsCache: IconsCache?) {
        // The !! throws NullPointerException on null despite the nullable parameter; setItems
        // below does the same.
        suggestList.setIconsCache(iconsCache!!)
    }

    override fun setIsIconsFromCache(isIconsFromCache: Boolean) {
        suggestList.setIsIconsFromCache(isIconsFromCache)
    }

    override fun setItems(items: List<TextItem>?) {
        suggestList.setItems(items!!)
    }

    fun setPresenter(presenter: PanelPresenter?) {
        this.presenter = presenter
    }

    /**
     * Reassigning layoutParams makes the view request a new layout, which changing height alone
     * would not; the view must already have layout params, that is, it must be attached to a
     * parent.
     */
    private fun setHeight(height: Int) {
        layoutParams.height = height
        layoutParams = layoutParams
    }

    fun show(withAnimation: Boolean) {
        // Visible before the height animation so the list shows as it grows; without animation the
        // height stays as it was.
        visibility = VISIBLE
        suggestList.setVisible(true, false, withAnimation)
        if (withAnimation) {
            setHeight(0)
            hideAnimator.cancel()
            showAnimator.start()
        }
    }

    init {
        suggestList.setListener(ServicesPanelListener(this))
    }

    companion object {
        const val zeroValue = 0

        @JvmStatic
        fun createHideAnimator(
            panelView: ServicesPanelViewImpl
        ): ValueAnimator {
            val m = AnimatorBuilder(2)
            val maxH = panelView.maxHeight
            // Example: with maxHeight 300 the height falls from 300 to 0 over 150 ms, starting
            // slowly and speeding up under FastOutLinearIn.
            val start = maxH
            val end = zeroValue
            val animator = m.animator as ValueAnimator
            animator.setIntValues(start, end)
            animator.setDuration(150L)
            animator.setInterpolator(FastOutLinearInInterpolator())
            // The hide animator gets five callbacks with indexes 1 to 5; the show animator below
            // attaches only an update callback with index 0.
            m.onUpdate = ServicesPanelAnimationAction(panelView, 1)
            m.onStart = ServicesPanelAnimationAction(panelView, 2)
            m.onEnd = ServicesPanelAnimationAction(panelView, 3)
            m.onCancel = ServicesPanelAnimationAction(panelView, 4)
            m.onRepeat = ServicesPanelAnimationAction(panelView, 5)
            return animator
        }

        @JvmStatic
        fun createShowAnimator(
            panelView: ServicesPanelViewImpl
        ): ValueAnimator {
            val m = AnimatorBuilder(2)
            val animator = m.animator as ValueAnimator
            // Example: with maxHeight 300 the height grows from 0 to 300 over 200 ms, fast at
            // first and easing out.
            animator.setIntValues(zeroValue, panelView.maxHeight)
            animator.setDuration(200L)
            animator.setInterpolator(LinearOutSlowInInterpolator())
            m.onUpdate = ServicesPanelAnimationAction(panelView, 0)
            return animator
        }

        @JvmStatic
        fun onHideAnimationUpdate(
            panelView: ServicesPanelViewImpl,
            animator: ValueAnimator
        ) {
            // The Int cast holds because both animators are set up with setIntValues.
            val value = animator.animatedValue as Int
            panelView.setHeight(value)
        }

        @JvmStatic
        fun onShowAnimationUpdate(
            panelView: ServicesPanelViewImpl,
            animator: ValueAnimator
        ) {
            val value = animator.animatedValue as Int
            panelView.setHeight(value)
        }
    }
}
