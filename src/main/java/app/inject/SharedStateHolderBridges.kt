package app.inject

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

// The shrunk library member names that SharedStateHolder's page-accessibility code calls.

/** RecyclerView.Adapter.getItemCount(). */
internal fun RecyclerView.Adapter<*>.c(): Int = itemCount

/** ViewPager2.isUserInputEnabled(). */
internal val ViewPager2.r: Boolean get() = isUserInputEnabled

/** ViewPager2.getCurrentItem(). */
internal val ViewPager2.d: Int get() = currentItem

/** ViewPager2's layout manager (the one child is its RecyclerView). */
internal val ViewPager2.g: RecyclerView.LayoutManager get() = (getChildAt(0) as RecyclerView).layoutManager!!

/** RecyclerView.LayoutManager.getLayoutDirection(). */
internal fun RecyclerView.LayoutManager.W(): Int = layoutDirection
