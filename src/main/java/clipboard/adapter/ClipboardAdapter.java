/*
 * Feeds a RecyclerView with six kinds of clipboard row: text items, suggestions, two kinds of
 * header, an empty-state card and an error-state card. getItemViewType maps each ClipboardItem
 * subclass to a number, onCreateViewHolder builds the matching holder, and onBindViewHolder casts
 * it back and fills it, stretching every row but items and suggestions over the full grid width.
 * Item and suggestion rows get listeners that call the static handlers here, which send item
 * actions through selection and suggestion actions through secondaryStyle. Colors are read from
 * primaryStyle on each bind, and toggle holds one pending highlight position.
 */
package clipboard.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.adapter.DiffCallback;
import app.clipboard.ui.ClipboardEvents;
import app.clipboard.ui.ClipboardItemsProvider;
import app.clipboard.ui.ClipboardPopup;
import app.clipboard.ui.ClipboardTableController;
import app.clipboard.ui.EmptyStateKey;
import app.clipboard.ui.ErrorStateKey;
import app.clipboard.ui.ClipboardItem;
import app.clipboard.ui.HeaderKey;
import app.clipboard.ui.LabelKey;
import app.clipboard.ui.TextKey;
import app.clipboard.ui.TitleKey;
import app.listeners.IconClickListener;
import app.util3.CommonUtils;

import clipboard.ClipboardPresenter2;


import androidx.core.content.res.ResourcesCompat;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

public final class ClipboardAdapter extends ListAdapter {
    /**
     * Source of the text, header, secondary text and background colors, read through view.colors
     * on every bind and in createTextView.
     */
    public final ClipboardItemsProvider primaryStyle;

    /**
     * Popup side: suggestion clicks go to its view's presenter, and suggestion long clicks go to
     * its showPopup or to openViewer on its view.
     */
    public final ClipboardPopup secondaryStyle;

    /**
     * Table side: item clicks go to its tableView's presenter, and item long clicks go to its
     * showPopup or to openViewer on its tableView.
     */
    public final ClipboardTableController selection;

    /**
     * Its invoke result, cast to Boolean, decides whether item and suggestion text is shown in
     * full or capped at five lines.
     */
    public final ClipboardItemsProvider stack;

    public int toggle;

    public ClipboardAdapter(ClipboardTableController clipboardTableController, ClipboardPopup clipboardPopup, ClipboardItemsProvider clipboardItemsProvider, ClipboardItemsProvider clipboardItemsProvider2) {
        // ListAdapter uses this callback to work out which rows changed when a new list is
        // submitted, so only those are rebound.
        super(new DiffCallback(3));
        this.selection = clipboardTableController;
        this.secondaryStyle = clipboardPopup;
        this.primaryStyle = clipboardItemsProvider;
        this.stack = clipboardItemsProvider2;
        // -1 means no position is pending for the one-time flashSaved call made in bindItem or
        // bindSuggestion.
        this.toggle = -1;
    }

    /**
     * View types: 0 text item, 1 suggestion, 2 header, 3 title, 4 empty state, 5 error state;
     * onCreateViewHolder must use the same numbers. Any other ClipboardItem subclass throws, so a
     * new kind needs a case here, in onCreateViewHolder and in onBindViewHolder.
     */
    @Override
    public final int getItemViewType(int position) {
        ClipboardItem fullscreenElement = (ClipboardItem) getItem(position);
        if (fullscreenElement instanceof TextKey) {
            return 0;
        }
        if (fullscreenElement instanceof HeaderKey) {
            return 2;
        }
        if (fullscreenElement instanceof EmptyStateKey) {
            return 4;
        }
        if (fullscreenElement instanceof LabelKey) {
            return 1;
        }
        if (fullscreenElement instanceof TitleKey) {
            return 3;
        }
        if (fullscreenElement instanceof ErrorStateKey) {
            return 5;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Dispatches on the item's class, not the holder's; each cast holds only because
     * getItemViewType and onCreateViewHolder pair the same class with the same holder. Header and
     * title both use CategoryHeaderViewHolder and differ only in the string resource passed to
     * setLabel.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ClipboardItem fullscreenElement = (ClipboardItem) getItem(position);
        if (fullscreenElement instanceof TextKey) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Position is passed on so bindItem can compare it with toggle.
            bindItem(itemViewHolder, ((TextKey) fullscreenElement).text, itemViewHolder.adapter, position);
            return;
        }
        if (fullscreenElement instanceof LabelKey) {
            SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
            bindSuggestion(suggestionViewHolder, ((LabelKey) fullscreenElement).label, suggestionViewHolder.adapter, position);
            return;
        }
        if (fullscreenElement instanceof HeaderKey) {
            // The flag is set only when the params are StaggeredGridLayoutManager.LayoutParams. Other params are left unchanged.
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams spanParams = params instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) params : null;
            if (spanParams != null) {
                spanParams.setFullSpan(true);
            }
            ((CategoryHeaderViewHolder) holder).setLabel(2132017367);
            return;
        }
        if (fullscreenElement instanceof TitleKey) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams spanParams = params instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) params : null;
            if (spanParams != null) {
                spanParams.setFullSpan(true);
            }
            ((CategoryHeaderViewHolder) holder).setLabel(2132017369);
            return;
        }
        // Empty and error cards are filled the same way and differ only in their string resource.
        if (fullscreenElement instanceof EmptyStateKey) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams spanParams = params instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) params : null;
            if (spanParams != null) {
                spanParams.setFullSpan(true);
            }
            EmptyStateViewHolder emptyHolder = (EmptyStateViewHolder) holder;
            String string = emptyHolder.itemView.getContext().getString(2132017354);
            emptyHolder.messageView.setText(string);
            ClipboardAdapter adapter = emptyHolder.adapter;
            // The message takes the secondary text color and the card the background tint, both
            // re-read on every bind.
            emptyHolder.messageView.setTextColor(adapter.primaryStyle.view.colors.secondaryTextColor);
            ColorStateList tint = ColorStateList.valueOf(adapter.primaryStyle.view.colors.backgroundColor);
            emptyHolder.cardView.setBackgroundTintList(tint);
            return;
        }
        // Anything left must be an ErrorStateKey; any other subclass throws.
        if (!(fullscreenElement instanceof ErrorStateKey)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        StaggeredGridLayoutManager.LayoutParams spanParams = params instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) params : null;
        if (spanParams != null) {
            spanParams.setFullSpan(true);
        }
        ErrorStateViewHolder errorHolder = (ErrorStateViewHolder) holder;
        String message = errorHolder.itemView.getContext().getString(2132017355);
        errorHolder.messageView.setText(message);
        ClipboardAdapter adapter = errorHolder.adapter;
        errorHolder.messageView.setTextColor(adapter.primaryStyle.view.colors.secondaryTextColor);
        ColorStateList tint = ColorStateList.valueOf(adapter.primaryStyle.view.colors.backgroundColor);
        errorHolder.cardView.setBackgroundTintList(tint);
    }

    /**
     * Types 0 and 1 inflate the same layout, as do 4 and 5; only the holder class differs. Types 2
     * and 3 need no layout because createTextView builds the view in code. attachToRoot is false
     * so the RecyclerView adds the view itself.
     */
    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == 0) {
            return new ItemViewHolder(this, inflater.inflate(2131624033, viewGroup, false));
        }
        if (viewType == 1) {
            return new SuggestionViewHolder(this, inflater.inflate(2131624033, viewGroup, false));
        }
        if (viewType == 2 || viewType == 3) {
            return new CategoryHeaderViewHolder(this, createTextView(viewGroup.getContext()));
        }
        if (viewType == 4) {
            return new EmptyStateViewHolder(this, inflater.inflate(2131624030, viewGroup, false));
        }
        if (viewType == 5) {
            return new ErrorStateViewHolder(this, inflater.inflate(2131624030, viewGroup, false));
        }
        throw new IllegalArgumentException("Invalid view type");
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder holder) {
        if (!(holder instanceof ItemViewHolder)) {
            boolean isSuggestion = holder instanceof SuggestionViewHolder;
        }
    }

    /**
     * Builds the header view: full width, wrapped height, 12 sp bold text with 0.04 em letter
     * spacing, a 14 dp line height where setLineHeight exists (API 28 and up), locale-based text
     * direction and the header color.
     */
    public final TextView createTextView(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; using the staggered grid's own params type
        // lets onBindViewHolder find it and set full span.
        StaggeredGridLayoutManager.LayoutParams spanParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
        TextView textView = new TextView(context);
        textView.setLayoutParams(spanParams);
        textView.setTextSize(2, 12.0f);
        if (Build.VERSION.SDK_INT >= 28) {
            textView.setLineHeight((int) TypedValue.applyDimension(1, 14.0f, displayMetrics));
        }
        textView.setLetterSpacing(0.04f);
        Typeface defaultTypeface = Typeface.DEFAULT;
        // With no font resource id in sharedInteger the default typeface is used; otherwise the
        // cached sharedTypeface is reused, or the font is loaded and cached. A failed load falls
        // back to the default without caching, so the next call tries again.
        Integer fontResId = CommonUtils.sharedInteger;
        if (fontResId != null) {
            int intValue = fontResId;
            defaultTypeface = CommonUtils.sharedTypeface;
            if (defaultTypeface == null) {
                defaultTypeface = ResourcesCompat.getFont(context, intValue);
                if (defaultTypeface == null) {
                    defaultTypeface = Typeface.DEFAULT;
                } else {
                    CommonUtils.sharedTypeface = defaultTypeface;
                }
            }
        }
        // Style 1 is bold, applied on top of whichever typeface was chosen.
        textView.setTypeface(Typeface.create(defaultTypeface, 1));
        // 5 is TEXT_DIRECTION_LOCALE, so header text follows the locale's direction rather than
        // its own characters.
        textView.setTextDirection(5);
        textView.setTextColor(this.primaryStyle.view.colors.headerColor);
        return textView;
    }

    /**
     * Forwards a tapped suggestion's text to the popup view's presenter, or does nothing when it
     * has none; the call matches onItemClick except that the last argument is true.
     */
    static void onSuggestionClick(ClipboardAdapter clipboardAdapter, String str, View view) {
        ClipboardEvents events = clipboardAdapter.secondaryStyle.view.presenter;
        if (events != null) {
            ((ClipboardPresenter2) events).selectText(2, str, true);
        }
    }

    /**
     * In single-column mode opens the controller's popup, anchored on the row's divider, icon and
     * text; otherwise opens the table view's viewer. Always returns true, so the press is consumed
     * and no click follows it.
     */
    static boolean onItemLongClick(ClipboardAdapter clipboardAdapter, ViewHolder holder, String str, View view) {
        boolean singleColumn = clipboardAdapter.selection.tableView.singleColumn;
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        View divider = itemViewHolder.divider;
        TextView textView = itemViewHolder.textView;
        if (singleColumn) {
            clipboardAdapter.selection.showPopup(divider, itemViewHolder.imageView, textView, str, true);
        } else {
            ClipboardTableView.openViewer(clipboardAdapter.selection.tableView, divider, textView, str, false, true);
        }
        return true;
    }

    /**
     * Sets the text, line cap, listeners and colors of a text item. Listeners are replaced on
     * every bind so a recycled holder acts on the new string, not the old one. Example: with
     * stack.invoke() false, a ten-line clip shows five lines; with true, all ten.
     */
    private static void bindItem(ItemViewHolder itemViewHolder, String str, ClipboardAdapter clipboardAdapter, int position) {
        int maxLines = ((Boolean) clipboardAdapter.stack.invoke()).booleanValue() ? Integer.MAX_VALUE : 5;
        TextView textView = itemViewHolder.textView;
        textView.setText(str);
        textView.setMaxLines(maxLines);
        // Mode 0 makes the click and long-click listeners below call the item handlers;
        // bindSuggestion passes 1 instead. The icon listener gets 3 here and 4 there.
        itemViewHolder.imageView.setOnClickListener(new IconClickListener(clipboardAdapter, itemViewHolder, str, 3));
        itemViewHolder.itemView.setOnClickListener(new ClipboardClickListener(clipboardAdapter, str, 0));
        itemViewHolder.itemView.setOnLongClickListener(new ClipboardLongClickListener(clipboardAdapter, itemViewHolder, str, 0));
        textView.setTextColor(clipboardAdapter.primaryStyle.view.colors.textColor);
        itemViewHolder.imageView.setColorFilter(clipboardAdapter.primaryStyle.view.colors.textColor);
        ColorStateList tint = ColorStateList.valueOf(clipboardAdapter.primaryStyle.view.colors.backgroundColor);
        itemViewHolder.cardView.setBackgroundTintList(tint);
        // One-shot: toggle is reset before the call, so flashSaved runs once. If that position is never
        // bound, toggle stays set.
        if (position == clipboardAdapter.toggle) {
            clipboardAdapter.toggle = -1;
            flashSaved(textView, itemViewHolder.cardView);
        }
    }

    /**
     * Same steps as bindItem, but the listeners get mode 1 so clicks and long clicks reach the
     * popup-side handlers.
     */
    private static void bindSuggestion(SuggestionViewHolder suggestionViewHolder, String str, ClipboardAdapter clipboardAdapter, int position) {
        int maxLines = ((Boolean) clipboardAdapter.stack.invoke()).booleanValue() ? Integer.MAX_VALUE : 5;
        TextView textView = suggestionViewHolder.textView;
        textView.setText(str);
        textView.setMaxLines(maxLines);
        suggestionViewHolder.imageView.setOnClickListener(new IconClickListener(clipboardAdapter, suggestionViewHolder, str, 4));
        suggestionViewHolder.itemView.setOnClickListener(new ClipboardClickListener(clipboardAdapter, str, 1));
        suggestionViewHolder.itemView.setOnLongClickListener(new ClipboardLongClickListener(clipboardAdapter, suggestionViewHolder, str, 1));
        textView.setTextColor(clipboardAdapter.primaryStyle.view.colors.textColor);
        suggestionViewHolder.imageView.setColorFilter(clipboardAdapter.primaryStyle.view.colors.textColor);
        ColorStateList tint = ColorStateList.valueOf(clipboardAdapter.primaryStyle.view.colors.backgroundColor);
        suggestionViewHolder.cardView.setBackgroundTintList(tint);
        if (position == clipboardAdapter.toggle) {
            clipboardAdapter.toggle = -1;
            flashSaved(textView, suggestionViewHolder.cardView);
        }
    }

    /**
     * Marks the item that was just saved and scrolled to (toggle): its card fades in from 40% over
     * 600 ms, so the eye finds it.
     */
    private static void flashSaved(TextView textView, View cardView) {
        // Cancelling first stops any fade still running on this card, so its next frame cannot
        // overwrite the 0.4 set below.
        cardView.animate().cancel();
        cardView.setAlpha(0.4f);
        cardView.animate().alpha(1f).setDuration(600L).start();
    }

    /**
     * Mirrors onItemLongClick against the popup and its view; openViewer gets true as its fifth
     * argument where the item path passes false. Returns true to consume the press.
     */
    static boolean onSuggestionLongClick(ClipboardAdapter clipboardAdapter, ViewHolder holder, String str, View view) {
        boolean singleColumn = clipboardAdapter.secondaryStyle.view.singleColumn;
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) holder;
        View divider = suggestionViewHolder.divider;
        TextView textView = suggestionViewHolder.textView;
        if (singleColumn) {
            clipboardAdapter.secondaryStyle.showPopup(divider, suggestionViewHolder.imageView, textView, str, true);
        } else {
            ClipboardTableView.openViewer(clipboardAdapter.secondaryStyle.view, divider, textView, str, true, true);
        }
        return true;
    }

    /**
     * Forwards a tapped item's text to the table view's presenter with false as the last argument,
     * or does nothing when it has none.
     */
    static void onItemClick(ClipboardAdapter clipboardAdapter, String str, View view) {
        ClipboardEvents events = clipboardAdapter.selection.tableView.presenter;
        if (events != null) {
            ((ClipboardPresenter2) events).selectText(2, str, false);
        }
    }
}
