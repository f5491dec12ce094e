package pager

import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.inject.SharedStateHolder
import sticker.StickerGroup
import sticker.StickerPageFactory
import sticker.ui.StickerViewModel

/**
 * The sticker panel's pages, one per sticker group of the view model. A page is built once by
 * StickerPageFactory (from the panel's holder: presenter, context, view model) and kept in the
 * holder's page cache (its extra slot, a SparseArrayCompat by position).
 */
class StickerPagerAdapter(
    @JvmField val holder: SharedStateHolder,
    @JvmField val viewModel: StickerViewModel,
) : PagerAdapter() {

    @Suppress("UNCHECKED_CAST")
    private val pages: SparseArrayCompat<View>
        get() = holder.extra as SparseArrayCompat<View>

    override fun getCount(): Int = viewModel.getStickers().size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages.get(position)
            ?: (StickerPageFactory(holder, container as ViewPager, position).get() as View).also { pages.put(position, it) }
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun getPageTitle(position: Int): CharSequence? =
        (viewModel.getStickers().getOrNull(position) as? StickerGroup)?.name
}
