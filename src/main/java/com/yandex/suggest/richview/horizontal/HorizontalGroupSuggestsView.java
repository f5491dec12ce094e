/*
 * Hosts a horizontal RecyclerView of suggest items, built in code with this view's attrs and
 * style, and fits the spacing between items to the available width. Items go to
 * HorizontalGroupRecyclerAdapter and its MaxItemHeightNotifier, while the image loader, cropper
 * and click listener go to the adapter's view-holder factory. Spacing lives in a
 * MarginItemDecoration whose margin is set by applyMinItemMargin; onSizeChanged recomputes it from
 * itemWidth and minItemMargin whenever the width changes and dynamic measuring is on. setHeight,
 * setMinItemMargin and setItemWidth take dp and convert it with the default display's metrics.
 */
package com.yandex.suggest.richview.horizontal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.R;
import com.yandex.suggest.richview.view.TextCropper;
import com.yandex.suggest.utils.Log;

import java.util.ArrayList;

/**
 * The view is able to display horizontal suggests groups, that is, displays items in a row.
 * It is always suits all available width of phone screen. Items width is fixed - from  {@link #setItemWidth} method.
 * Item margin depends on item width and current available width. Try to keep this width as possible.
 */

public class HorizontalGroupSuggestsView extends FrameLayout {
    public final HorizontalGroupRecyclerAdapter adapter = new HorizontalGroupRecyclerAdapter(new ItemHeightChangeListener());
    public final MarginItemDecoration marginDecoration = new MarginItemDecoration();

    /**
     * Metrics of the default display, filled in initView and used for every dp-to-pixel conversion
     * here.
     */
    public final DisplayMetrics displayMetrics = new DisplayMetrics();
    public RecyclerView recyclerView;
    public int height;
    /**
     * Base margin in pixels, 8dp by default; onSizeChanged adds leftover width to it but stores
     * the result only in the decoration, so this base stays the same across resizes.
     */
    public int minItemMargin;
    /**
     * Item width in pixels, 64dp by default, read only by the margin calculation in onSizeChanged.
     */
    public int itemWidth;
    /**
     * When false, width changes leave the margin at whatever value a setter last applied.
     */
    public boolean dynamicMeasuringEnabled = true;

    public HorizontalGroupSuggestsView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    /**
     *
     * @param context an Activity context to use.
     * @param attrs   is an xml layout attrs collection for view
     */
    public HorizontalGroupSuggestsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    /**
     *
     * @param context an Activity context to use.
     * @param attrs   is an xml layout attrs collection for view
     * @param defStyleAttr can be used to apply styled to view in code
     */
    public HorizontalGroupSuggestsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public final void initView(final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        minItemMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, displayMetrics);
        itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, displayMetrics);
        height = LayoutParams.WRAP_CONTENT;

        // The RecyclerView receives this view's attrs and style, so XML attributes reach it as
        // well.
        RecyclerView recyclerView = new RecyclerView(context, attrs, defStyleAttr);
        recyclerView.setId(R.id.richview_suggest_horizontal_recycler);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        recyclerView.addItemDecoration(marginDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        this.recyclerView = recyclerView;
        // addViewInLayout adds the child without requesting another layout pass, which suits a
        // call made from the constructor.
        addViewInLayout(recyclerView, getChildCount(), generateDefaultLayoutParams());
        ViewGroup.LayoutParams lp = this.recyclerView.getLayoutParams();
        lp.height = height;
        this.recyclerView.setLayoutParams(lp);
        // Applies the default margin so items are spaced before the first width change arrives.
        applyMinItemMargin(minItemMargin);
    }

    public final void setItems(ArrayList items, SuggestPosition position) {
        HorizontalGroupRecyclerAdapter adapter = this.adapter;
        // Items and position are applied together; if either is null both are cleared. In both
        // branches the height notifier gets the same list and its measured flag is cleared before
        // the adapter is notified.
        if (items != null && position != null) {
            adapter.items = items;
            adapter.position = position;
            HorizontalGroupRecyclerAdapter.MaxItemHeightNotifier notifier = adapter.maxItemHeightNotifier;
            notifier.items = items;
            notifier.measured = false;
            adapter.notifyDataSetChanged();
        } else {
            adapter.items = null;
            adapter.position = null;
            HorizontalGroupRecyclerAdapter.MaxItemHeightNotifier notifier = adapter.maxItemHeightNotifier;
            notifier.items = null;
            notifier.measured = false;
            adapter.notifyDataSetChanged();
        }
        // Each new list starts scrolled to its first item.
        recyclerView.scrollToPosition(0);
    }

    public final void applyMinItemMargin(int minItemMargin) {
        marginDecoration.margin = minItemMargin;
        RecyclerView recyclerView = this.recyclerView;
        // invalidate item decorations, if any are attached
        if (recyclerView.getItemDecorationCount() != 0) {
            // assertNotInLayoutOrScroll throws when this runs during a layout or scroll; otherwise
            // the decoration offsets are invalidated and a layout requested so the new margin
            // takes effect.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout");
            }
            recyclerView.invalidateItemDecorations();
            recyclerView.requestLayout();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (dynamicMeasuringEnabled) {
            // Only width feeds the calculation, so height-only changes skip it.
            if (w != oldw) {
                final double MAX_ITEMS_PER_WIDTH = 6.5;
                final double MIN_ITEMS_PER_WIDTH = 3.5;
                int minItemMargin = -1;
                boolean succeed = false;
                // Tries 6.5, 5.5, 4.5 and then 3.5 items per width, takes the first count whose
                // items plus two base margins per item leave free space, and spreads that space
                // over those margins. Example: width 1080px, itemWidth 192px, base margin 24px;
                // 6.5 and 5.5 items overflow, 4.5 leave exactly 0, 3.5 leave 1080 - 672 - 7 * 24 =
                // 240, so the margin is 240 / 7 + 24 = 58.
                for (int i = 0; MAX_ITEMS_PER_WIDTH - i >= MIN_ITEMS_PER_WIDTH; i++) {
                    final char ICON_MARGIN_PART_OF_ITEM_WIDTH = 2;
                    final double itemsCount = MAX_ITEMS_PER_WIDTH - i;
                    int freeMarginsCount = (int) (ICON_MARGIN_PART_OF_ITEM_WIDTH * itemsCount);
                    int freeSpace = (int) (w - itemsCount * itemWidth - freeMarginsCount * this.minItemMargin);
                    if (freeSpace > 0) {
                        succeed = true;
                        minItemMargin = freeSpace / freeMarginsCount + this.minItemMargin;
                        break;
                    }
                }
                // If even 3.5 items leave no free space, the base margin is applied unchanged.
                if (!succeed) {
                    new IllegalStateException();
                    Log.d();
                    minItemMargin = this.minItemMargin;
                }
                applyMinItemMargin(minItemMargin);
            }
        }
    }

    public void setTextCropper(@Nullable TextCropper textCropper) {
        HorizontalGroupRecyclerAdapter adapter = this.adapter;
        adapter.textCropper = textCropper;
        // Both the adapter and its view-holder factory keep the cropper.
        adapter.viewHolderFactory.textCropper = textCropper;
        // A null cropper leaves the height notifier with its previous cropper and measured state.
        if (textCropper != null) {
            HorizontalGroupRecyclerAdapter.MaxItemHeightNotifier notifier = adapter.maxItemHeightNotifier;
            notifier.textCropper = textCropper;
            notifier.measured = false;
        }
    }

    public void setUseRoundIcon(boolean useRoundIcon) {
        adapter.viewHolderFactory.useRoundIcon = useRoundIcon;
    }

    public void setImageLoader(SuggestImageLoader imageLoader) {
        adapter.viewHolderFactory.imageLoader = imageLoader;
    }

    public void setActionListener(SuggestViewActionListener listener) {
        adapter.viewHolderFactory.actionListener = listener;
    }

    public void setHeight(int height) {
        // WRAP_CONTENT and MATCH_PARENT pass through as they are; any other value is taken as dp.
        if (height == LayoutParams.WRAP_CONTENT || height == LayoutParams.MATCH_PARENT) {
            this.height = height;
        } else {
            this.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, displayMetrics);
        }
        ViewGroup.LayoutParams lp = recyclerView.getLayoutParams();
        lp.height = this.height;
        recyclerView.setLayoutParams(lp);
    }

    public void setDynamicMeasuringEnabled(boolean enabled) {
        dynamicMeasuringEnabled = enabled;
    }


    public void setMinItemMarginRes(int marginRes) {
        // Unlike setMinItemMargin, this reads a dimension resource already resolved to pixels;
        // both apply at once, and with dynamic measuring on the next width change replaces the
        // value with a fitted margin.
        minItemMargin = getResources().getDimensionPixelSize(marginRes);
        applyMinItemMargin(minItemMargin);
    }


    public void setMinItemMargin(int minItemMargin) {
        this.minItemMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minItemMargin, displayMetrics);
        applyMinItemMargin(this.minItemMargin);
    }

    /**
     * Only stored; the margin is refitted with this width on the next width change.
     */
    public void setItemWidth(int itemWidth) {
        itemWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, itemWidth, displayMetrics);
        this.itemWidth = itemWidth;
    }

    public class ItemHeightChangeListener {
    }

}
