/*
 * Hosts the sticker panel: a pager of sticker pages with one icon tab per page, a back-to-keyboard
 * button and a settings button. init inflates the layout and looks up the children; setPresenter
 * must then run to build the pager adapter from the presenter's view model and cache, create the
 * tabs and bind both buttons. The adapter observer is registered there and unregistered in
 * destroy, which also drops the button listeners and the presenter.
 */
package ru.yandex.androidkeyboard.sticker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.viewpager.widget.ViewPager
import colors.toColorInt
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import app.holder.ViewFinder as ViewLookup
import app.inject.SharedStateHolder
import app.inject.cache
import app.inject.lock
import app.inject.tracker
import app.lifecycle.Destroyable2
import loading.ElementType
import observer.AdapterObserver
import pager.StickerPagerAdapter
import androidx.collection.SparseArrayCompat
import ru.yandex.androidkeyboard.R
import sticker.ImageLoadCallback
import sticker.StickerCallback
import sticker.StickerClickListener
import sticker.StickerPanel as StickerPresenter
import app.ui4.ThemeConfig
import app.di3.ActionCallback
import ru.yandex.mt.views.ViewUtils

class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), Destroyable2, ActionCallback {

    private var presenter: StickerCallback? = null

    fun setPresenter(presenter: StickerCallback) {
        this.presenter = presenter
        // The presenter must be a StickerPresenter; any other StickerCallback fails this cast with
        // a ClassCastException.
        val stickerPresenter = presenter as StickerPresenter
        // The view model is created on first use and cached in the presenter
        val viewModel = stickerPresenter.subscription
            ?: (stickerPresenter.stickerRepository.invoke() as sticker.ui.StickerViewModel).also { stickerPresenter.subscription = it }
        val stickerCache = stickerPresenter.cache

        // Each call builds a new adapter around a fresh state holder carrying an empty view map,
        // the presenter's cache, the presenter itself and the view model, and sets it as the
        // pager's adapter.
        pagerAdapter =
            StickerPagerAdapter(SharedStateHolder().apply {
                tracker = SparseArrayCompat<View>()
                this.cache = stickerCache
                appContext = stickerPresenter
                lock = viewModel
            }, viewModel).also {
                viewPager.adapter = it
                it.registerDataSetObserver(adapterObserver)
            }
        // Tabs are built only after the adapter is set, because setupTabs reads its page count and
        // view model.
        setupTabs()

        val currentPresenter: StickerCallback = this.presenter ?: return
        // Both buttons share the presenter and differ only in the number given to their listener,
        // 0 for back and 1 for settings.
        backToKeyboardButton.setOnClickListener(StickerClickListener(
            currentPresenter, 0
        ))
        settingsButton.setOnClickListener(StickerClickListener(
            currentPresenter, 1
        ))
    }

    private val viewPager: ViewPager
    private val tabLayout: TabLayout
    private val backToKeyboardButton: View
    private val settingsButton: View
    private val backgroundView: View
    private val leftIcon: AppCompatImageView
    private val rightIcon: AppCompatImageView
    /**
     * Built in init; it is registered on each new adapter in setPresenter and unregistered in
     * destroy.
     */
    private val adapterObserver: AdapterObserver

    /**
     * Null until setPresenter runs, and null again after destroy.
     */
    private var pagerAdapter: StickerPagerAdapter? = null


    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(theme: ThemeConfig) {}

    /**
     * setupWithViewPager makes one tab per adapter page, so getTabAt(i) is non-null for every i
     * below count; the view model's sticker list must hold at least count entries, since entry i
     * gives tab i its icon.
     */
    private fun setupTabs() {
        tabLayout.setupWithViewPager(viewPager)
        val count: Int = requireNotNull(pagerAdapter).count

        for (i in 0 until count) {
            val inflater = LayoutInflater.from(context)
            requireNotNull(pagerAdapter)
            val inflate: View = inflater.inflate(
                R.layout.sticker_layout_tab_button, null
            ) as ViewGroup

            val newTab = requireNotNull(tabLayout.getTabAt(i))
            newTab.setCustomView(inflate)

            val imageView = inflate.requireViewById<AppCompatImageView>(2131428122)
            val progressBar = inflate.requireViewById<View>(2131428123)

            // The icon stays hidden behind the progress bar until it is loaded
            ViewUtils.hide(imageView)
            ViewUtils.show(progressBar)

            // The icon load is asynchronous, so each tab's image view and progress bar are handed
            // to their own ImageLoadCallback.
            Glide.with(context)
                .load(requireNotNull(pagerAdapter).viewModel.getStickers()[i].icon)
                .A(ImageLoadCallback(imageView, progressBar))
                .e(ElementType.all)
                .into(imageView)
        }
    }

     override fun applyTheme(theme: ThemeConfig) {
        theme.run {
            backgroundView.setBackgroundColor(this.cards.background.toColorInt())
            tabLayout.setSelectedTabIndicatorColor(this.cards.indicator.toColorInt())
            // Both side icons get the same card icon tint.
            ImageViewCompat.setImageTintList(
                leftIcon, ColorStateList.valueOf(this.cards.iconTint.toColorInt())
            )
            ImageViewCompat.setImageTintList(
                rightIcon, ColorStateList.valueOf(this.cards.iconTint.toColorInt())
            )
        }
    }

    fun setBackToKeyboardButtonVisible(visible: Boolean) {
        backToKeyboardButton.setVisibility(if (visible) 0 else 8)
    }

    /**
     * Both steps are guarded by null checks, so a second call, or a call before setPresenter, does
     * nothing.
     */
    override fun destroy() {
        if (pagerAdapter != null) {
            pagerAdapter!!.unregisterDataSetObserver(adapterObserver)
            pagerAdapter = null
        }
        presenter?.run {
            backToKeyboardButton.setOnClickListener(null)
            settingsButton.setOnClickListener(null)
            presenter = null
        }
    }

    /**
     * The layout is inflated through a themed wrapper and attached to this view, and each child is
     * looked up once here; a cast throws ClassCastException if the found view has another type.
     */
    init {
        LayoutInflater.from(ContextThemeWrapper(context, 2132083662))
            .inflate(2131624101, this, true)
        viewPager = ViewLookup.requireView(this, 2131428125) as ViewPager
        tabLayout = ViewLookup.requireView(this, 2131428124) as TabLayout
        backToKeyboardButton = ViewLookup.requireView(this, 2131428115)
        settingsButton = ViewLookup.requireView(this, 2131428116)
        backgroundView = ViewLookup.requireView(this, 2131428551)
        leftIcon = ViewLookup.requireView(this, 2131428119) as AppCompatImageView
        rightIcon = ViewLookup.requireView(this, 2131428117) as AppCompatImageView
        adapterObserver = AdapterObserver(3, this)
    }

    companion object {
        /** The sticker panel's first page; StickerClickListener reads it before its branches. */
        const val defaultPageIndex = 0
    }
}
