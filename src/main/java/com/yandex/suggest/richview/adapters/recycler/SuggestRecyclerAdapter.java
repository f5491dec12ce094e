/*
 * Feeds suggestion rows to a RecyclerView from two lists: the full item list built from a
 * SuggestsContainer, and a visible subset derived from it through collapsible cut segments.
 * setSuggests builds the full list, assigns initial statuses to cut and cut-end items, then
 * derives the visible list. toggleItemStatus and removeItem update the full list's statuses or
 * contents and derive the visible list again, each followed by notifyDataSetChanged. RecyclerView
 * positions index the visible list, and findItemIndex maps them back to the full list. View
 * creation picks a holder by item type and wraps it in a container chosen by the holder's own
 * category.
 */
package com.yandex.suggest.richview.adapters.recycler;

import debug.DebugFlags;

import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.InflateExceptionLogger;
import com.yandex.suggest.SsdkInflateException;
import com.yandex.suggest.SuggestFontProvider;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.adapter.BaseHorizontalViewHolder;
import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.BaseSuggestViewHolder;
import com.yandex.suggest.adapter.SuggestHighlighter;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.ssdk.SsdkSuggestImageLoader;
import com.yandex.suggest.mvp.RichViewPresenter;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItemConstructor;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItemWithStatus;
import com.yandex.suggest.richview.adapters.adapteritems.SingleAdapterItem;
import com.yandex.suggest.richview.adapters.arrowstrategy.InsertArrowShowStrategy;
import com.yandex.suggest.richview.adapters.holders.CutViewHolder;
import com.yandex.suggest.richview.adapters.holders.GroupTitleViewHolder;
import com.yandex.suggest.richview.adapters.holders.SsdkCarouselViewHolder;
import com.yandex.suggest.richview.adapters.holders.SsdkNiceTurboAppsViewHolder;
import com.yandex.suggest.richview.adapters.holders.SsdkStocksViewHolder;
import com.yandex.suggest.richview.adapters.holders.SsdkTranslationViewHolder;
import com.yandex.suggest.richview.adapters.holders.SsdkTurboCarouselViewHolder;
import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;
import com.yandex.suggest.richview.adapters.holders.WordsViewHolder;
import com.yandex.suggest.richview.view.floating.HasFloatingViewHolder;
import com.yandex.suggest.utils.Assert;
import com.yandex.suggest.utils.FontsInflater;
import com.yandex.suggest.utils.Log;

import app.runtime.RuntimeComponents;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import text.ListHashUtils;

public class SuggestRecyclerAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements HasFloatingViewHolder {

    public final SsdkViewHolderProvider viewHolderProvider;
    public final SuggestsAttrsProvider attrsProvider;
    /**
     * Built from viewHolderProvider in the constructor; turns a SuggestsContainer into the full
     * item list.
     */
    public final AdapterItemConstructor itemConstructor;

    public final InflateExceptionLogger inflateExceptionLogger;
    /**
     * Maps a container's hashCode to a list of WeakReferences to bound containers. The weak
     * references let containers be garbage collected while still listed, and the per-key list
     * tolerates hash collisions. It is emptied on each setSuggests.
     */
    public final HashMap containersByHash;

    public final SuggestViewActionListener actionListener;

    /**
     * Not final, and copied into single containers on every bind, so a replacement reaches each
     * row on its next bind.
     */
    public SuggestHighlighter highlighter;
    public final SsdkSuggestImageLoader imageLoader;
    /**
     * Passed to every bind and replaced by each setSuggests call.
     */
    public String query;
    public final SuggestFontProvider fontProvider;
    /**
     * Copied into each single container's suggestImageEnabled at bind time.
     */
    public boolean compact;
    public InsertArrowShowStrategy arrowStrategy;
    /**
     * Copied into each single container's swipeState at bind time.
     */
    public int style = 0;
    /**
     * Subset of items actually shown, in the same order; RecyclerView positions index this list.
     * Null until setSuggests receives a non-null container.
     */
    public ArrayList visibleItems;
    /**
     * Full item list including hidden rows and cut markers; null when the last setSuggests had no
     * container.
     */
    public List items;

    public SuggestRecyclerAdapter(SuggestFontProvider suggestFontProvider, SuggestHighlighter suggestHighlighter,
            SsdkViewHolderProvider ssdkViewHolderProvider, SsdkSuggestImageLoader ssdkSuggestImageLoader,
            SuggestsAttrsProvider suggestsAttrsProvider, SuggestViewActionListener suggestViewActionListener,
            boolean compact, InsertArrowShowStrategy insertArrowShowStrategy, InflateExceptionLogger inflateExceptionLogger) {
        this.fontProvider = suggestFontProvider;
        this.highlighter = suggestHighlighter;
        this.imageLoader = ssdkSuggestImageLoader;
        this.attrsProvider = suggestsAttrsProvider;
        this.actionListener = suggestViewActionListener;
        this.compact = compact;
        this.arrowStrategy = insertArrowShowStrategy;
        this.inflateExceptionLogger = inflateExceptionLogger;
        this.containersByHash = new HashMap();
        this.viewHolderProvider = ssdkViewHolderProvider;
        // Relies on viewHolderProvider having been assigned on the previous line.
        this.itemConstructor = new AdapterItemConstructor(this.viewHolderProvider);
    }

    public final void setSuggests(String query, SuggestsContainer suggestsContainer) {
        // Registrations from the previous suggestion set are dropped before the new items are
        // built.
        this.containersByHash.clear();
        List list = null;
        if (suggestsContainer != null) {
            // buildItems runs only for a non-null container; a null container leaves both lists
            // null.
            list = this.itemConstructor.buildItems(suggestsContainer);
        }
        this.items = list;
        if (this.items == null) {
            this.visibleItems = null;
        } else {
            int count = 0;
            int cutIndex = -1;
            // Single pass that resets every cut-end item (type 24) to status 0. When a cut item
            // (type -2) appeared since the previous cut end, the cut's status is set from the
            // counter of other items in between. Both trackers reset at each cut end, so each cut
            // pairs only with the next cut end.
            for (int i = 0; i < getItemsCount(); i++) {
                int c = ((AdapterItem) this.items.get(i)).getType();
                if (c == 23) {
                    ((SingleAdapterItem) this.items.get(i)).suggest.getClass();
                    throw new ClassCastException();
                }
                if (c == -2) {
                    cutIndex = i;
                } else if (c == 24) {
                    ((AdapterItemWithStatus) this.items.get(i)).status = 0;
                    if (cutIndex != -1) {
                        AdapterItemWithStatus adapterItemWithStatus = (AdapterItemWithStatus) this.items.get(cutIndex);
                        if (count <= -1) {
                            adapterItemWithStatus.status = 0;
                        } else {
                            adapterItemWithStatus.status = 1;
                        }
                    }
                    count = 0;
                    cutIndex = -1;
                } else {
                    count++;
                }
            }
            // The statuses must be settled by the loop above before the visible list is derived
            // from them.
            this.visibleItems = buildVisibleItems();
        }
        notifyDataSetChanged();
        // Binding reads this field, so rows bound after this call use the new query.
        this.query = query;
    }

    /**
     * Both indexes address the full items list, not visible positions. XOR with 1 flips each
     * status between 0 and 1. For example, a cut at 1 and its end at 0 become 0 and 1. Through
     * buildVisibleItems this hides the cut row and shows the items after it together with the
     * cut-end row.
     */
    public final void toggleItemStatus(int firstIndex, int secondIndex) {
        AdapterItemWithStatus adapterItemWithStatus = (AdapterItemWithStatus) this.items.get(firstIndex);
        adapterItemWithStatus.status ^= 1;
        adapterItemWithStatus = (AdapterItemWithStatus) this.items.get(secondIndex);
        adapterItemWithStatus.status ^= 1;
        ArrayList arrayList = new ArrayList(this.visibleItems);
        this.visibleItems = buildVisibleItems();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        // Zero while visibleItems is null, so RecyclerView sees an empty list before the first
        // non-null setSuggests.
        return this.visibleItems != null ? this.visibleItems.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The item type returned here is the viewType that onCreateViewHolder receives.
        return ((AdapterItem) this.visibleItems.get(position)).getType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseSuggestViewHolderContainer baseSuggestViewHolderContainer = (BaseSuggestViewHolderContainer) viewHolder;
        AdapterItem adapterItem = (AdapterItem) this.visibleItems.get(position);
        // Containers reporting view type 0 get the adapter's current display settings before every
        // bind, so changes to style, compact, arrowStrategy or highlighter take effect on each
        // row's next bind. arrowFlipped is true only for arrow mode 2.
        if (baseSuggestViewHolderContainer.getViewType() == 0) {
            SingleViewHolderContainer singleViewHolderContainer = (SingleViewHolderContainer) baseSuggestViewHolderContainer;
            singleViewHolderContainer.swipeState = this.style;
            singleViewHolderContainer.suggestImageEnabled = this.compact;
            singleViewHolderContainer.arrowFlipped = this.attrsProvider.getArrowMode() == 2;
            singleViewHolderContainer.arrowStrategy = this.arrowStrategy;
            singleViewHolderContainer.suggestHighlighter = this.highlighter;
        }
        int hashCode = baseSuggestViewHolderContainer.hashCode();
        boolean found = false;
        List list;
        // Registers each container once. An identity check on the weak references under its hash
        // prevents duplicates when a recycled container is bound again.
        if (this.containersByHash.containsKey(hashCode)) {
            list = (List) this.containersByHash.get(hashCode);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((WeakReference) it.next()).get() == baseSuggestViewHolderContainer) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                list.add(new WeakReference(baseSuggestViewHolderContainer));
            }
        } else {
            list = new ArrayList();
            list.add(new WeakReference(baseSuggestViewHolderContainer));
            this.containersByHash.put(baseSuggestViewHolderContainer.hashCode(), list);
        }
        // The payload comes from the item itself; query is whatever setSuggests last stored.
        try {
            baseSuggestViewHolderContainer.bind(adapterItem, this.query, adapterItem.getPayload());
        } catch (InflateException e) {
            new SsdkInflateException(e, baseSuggestViewHolderContainer.itemView.getContext());
            ((RichViewPresenter) this.inflateExceptionLogger).eventReporter.getClass();
            Log.d();
            // 8 is View.GONE, so a row whose binding fails to inflate collapses instead of
            // breaking the list.
            baseSuggestViewHolderContainer.itemView.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        BaseSuggestViewHolder baseSuggestViewHolder;
        SuggestViewActionListener suggestViewActionListener = this.actionListener;
        SuggestsAttrsProvider suggestsAttrsProvider = this.attrsProvider;
        // Every view is inflated through a context themed by the attrs provider, with fonts
        // applied by FontsInflater.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(viewGroup.getContext(), suggestsAttrsProvider.getThemeResId());
        SuggestFontProvider suggestFontProvider = this.fontProvider;
        int mode = FontsInflater.ZERO_FLAG;
        FontsInflater fontsInflater = new FontsInflater(LayoutInflater.from(contextThemeWrapper), suggestFontProvider);
        this.viewHolderProvider.getClass();
        // viewType is the item type from getItemViewType. The translation holder receives it (16
        // or 17) as its constructor argument.
        switch (viewType) {
            case -2:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new CutViewHolder();
                break;
            case -1:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new GroupTitleViewHolder();
                break;
            case 0:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new WordsViewHolder();
                break;
            case 1:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkSingleNavigationViewHolder();
                break;
            case 2:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkSingleFactViewHolder();
                break;
            case 3:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkSingleTextViewHolder();
                break;
            case 4:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkSingleUrlViewHolder();
                break;
            case 6:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkSingleApplicationViewHolder();
                break;
            case 8:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkSingleClipboardTextViewHolder();
                break;
            case 9:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkSingleClipboardUrlViewHolder();
                break;
            case 12:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkOmniUrlViewHolder();
                break;
            case 13:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkTurboCarouselViewHolder();
                break;
            case 14:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkNiceTurboAppsViewHolder();
                break;
            case 16:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkTranslationViewHolder(16);
                break;
            case 17:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkTranslationViewHolder(17);
                break;
            case 18:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkStocksViewHolder();
                break;
            case 19:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkEmptyViewHolder();
                break;
            case 20:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkCarouselViewHolder();
                break;
            case 22:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkActionsViewHolder();
                break;
            case 23:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkSingleCutStartViewHolder();
                break;
            case 24:
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkSingleCutEndViewHolder();
                break;
            // Unknown types still get an empty holder, so the row renders with no content. The
            // error is only logged, and only when debug logging is on.
            default:
                int level = Log.level;
                if (DebugFlags.logging.isEnabled()) {
                    new IllegalStateException("Unknown suggest type");
                    Log.d();
                }
                baseSuggestViewHolder = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkEmptyViewHolder();
                break;
        }
        // If inflation fails, an empty holder replaces the intended one. Its own createView is not
        // wrapped, so an InflateException there propagates out of this method.
        try {
            baseSuggestViewHolder.createView(fontsInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
        } catch (InflateException e) {
            new SsdkInflateException(e, viewGroup.getContext());
            ((RichViewPresenter) this.inflateExceptionLogger).eventReporter.getClass();
            Log.d();
            BaseSuggestViewHolder baseSuggestViewHolder2 = (BaseSuggestViewHolder) new SsdkViewHolderProvider.SsdkEmptyViewHolder();
            baseSuggestViewHolder2.createView(fontsInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
            baseSuggestViewHolder = baseSuggestViewHolder2;
        }
        Object baseSuggestViewHolderContainer;
        SsdkSuggestImageLoader ssdkSuggestImageLoader;
        // The holder's own getViewType is a container category, not the item type switched on
        // above, and it decides which container wraps the holder. Horizontal holders also receive
        // the image loader, and cut holders receive the action listener.
        switch (baseSuggestViewHolder.getViewType()) {
            case -1:
                baseSuggestViewHolderContainer = new GroupTitleViewHolderContainer((GroupTitleViewHolder) baseSuggestViewHolder, this.imageLoader);
                break;
            case 1:
                baseSuggestViewHolderContainer = new SingleViewHolderContainer((BaseSingleViewHolder) baseSuggestViewHolder, suggestViewActionListener, this.imageLoader);
                break;
            case 2:
                ssdkSuggestImageLoader = this.imageLoader;
                BaseHorizontalViewHolder baseHorizontalViewHolder = (BaseHorizontalViewHolder) baseSuggestViewHolder;
                baseSuggestViewHolderContainer = new HorizontalViewHolderContainer(baseHorizontalViewHolder, ssdkSuggestImageLoader);
                baseHorizontalViewHolder.setImageLoader(ssdkSuggestImageLoader);
                break;
            case 3:
                ssdkSuggestImageLoader = this.imageLoader;
                CutViewHolder cutViewHolder = (CutViewHolder) baseSuggestViewHolder;
                baseSuggestViewHolderContainer = new CutViewHolderContainer(cutViewHolder, ssdkSuggestImageLoader);
                cutViewHolder.actionListener = suggestViewActionListener;
                break;
            // Any other category throws, so each holder class must report one of these four
            // values.
            default:
                throw new IllegalStateException("Wrong view holder container type!");
        }
        return (RecyclerView.ViewHolder) baseSuggestViewHolderContainer;
    }

    /**
     * Lets the container release whatever bind attached before RecyclerView reuses it for another
     * position.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        ((BaseSuggestViewHolderContainer) viewHolder).unbind();
    }

    /**
     * Walks items in order with a hidden flag. Items are added while not hidden, and cut starts
     * (23) are added only when their status is 1. A cut with status 0 is dropped, while a cut with
     * status 1 stays but hides everything up to the next cut end. A cut end stays only with a
     * nonzero status in an unhidden segment.
     */
    public final ArrayList buildVisibleItems() {
        int status;
        ArrayList arrayList = new ArrayList();
        boolean hidden = false;
        boolean cutStartSeen = false;
        // For A, start(1), B, cut(1), C, D, end(0), E the result is A, start, B, cut, E. With cut
        // 0 and end 1 it becomes A, start, B, C, D, end, E.
        for (int i = 0; i < getItemsCount(); i++) {
            AdapterItem adapterItem = (AdapterItem) this.items.get(i);
            int c = adapterItem.getType();
            if (!hidden && c != 23) {
                arrayList.add(adapterItem);
            }
            // A cut without an earlier cut start in the same segment is logged as an assertion
            // error but still processed.
            if (c == -2) {
                RuntimeComponents runtimeComponents = Assert.components;
                AssertionError error = new AssertionError();
                if (!cutStartSeen) {
                    Assert.components.getClass();
                    Log.e("[SSDK:Assert]", "Assertion Error", error);
                }
                status = ((AdapterItemWithStatus) adapterItem).status;
                if (status == 0) {
                    // Removes the cut added just above, which happened only when not hidden.
                    if (!hidden) {
                        arrayList.remove(arrayList.size() - 1);
                    }
                } else if (status == 1) {
                    // The cut itself stays visible; the items after it are skipped until the cut
                    // end resets the flag.
                    hidden = true;
                }
            } else if (c == 24) {
                if (((AdapterItemWithStatus) adapterItem).status == 0 && !hidden) {
                    arrayList.remove(arrayList.size() - 1);
                }
                // Each cut end closes its segment, so hiding never carries into the next segment.
                hidden = false;
                cutStartSeen = false;
            } else if (c == 23) {
                if (((AdapterItemWithStatus) adapterItem).status == 1) {
                    arrayList.add(adapterItem);
                }
                cutStartSeen = true;
            }
        }
        return arrayList;
    }

    /**
     * Maps a visible position to the index of the same object in items, or -1. The search starts
     * at position because visible items keep their order and are a subset, so an item at visible
     * position p sits at full index p or later. For example, visible position 3 with two hidden
     * rows before it lies at index 5. Comparison is by identity.
     */
    public final int findItemIndex(int position) {
        int result = -1;
        AdapterItem adapterItem = (AdapterItem) this.visibleItems.get(position);
        int index = position;
        while (index < getItemsCount()) {
            if (this.items.get(index) == adapterItem) {
                result = index;
                // Setting index to the count ends the loop after the first match.
                index = getItemsCount();
            }
            index++;
        }
        return result;
    }

    public final int getItemsCount() {
        // Zero when items is null, so the loops over items run zero times before setSuggests.
        return this.items != null ? this.items.size() : 0;
    }

    public final void removeItem(int position) {
        // Deletions with a null list or an out-of-range position are logged as assertion errors
        // and ignored, which leaves both lists unchanged.
        if (this.visibleItems == null || this.visibleItems.size() <= position || position < 0) {
            StringBuilder builder = ListHashUtils.appendBetween(position, "Invalid suggest deletion in position: ", ", items total: ");
            builder.append(this.visibleItems != null ? this.visibleItems.size() : 0);
            String message = builder.toString();
            RuntimeComponents runtimeComponents = Assert.components;
            AssertionError error = new AssertionError();
            Assert.components.getClass();
            int level = Log.level;
            Log.e("[SSDK:Assert]", message == null ? "Assertion Error" : message, error);
            return;
        }
        // Removal acts on the full list, so the visible position is translated first.
        int findItemIndex = findItemIndex(position);
        // Nearest cut start before the item, unless a cut end comes first
        int cutStartIndex = -1;
        for (int index = findItemIndex; index >= 0; index--) {
            int c = ((AdapterItem) this.items.get(index)).getType();
            if (c == 23) {
                cutStartIndex = index;
                break;
            }
            if (c == 24) {
                break;
            }
        }
        if (cutStartIndex != -1) {
            // Nearest cut end after the item, unless a cut start comes first
            int cutEndIndex = -1;
            for (int index = findItemIndex; index < getItemsCount(); index++) {
                int c = ((AdapterItem) this.items.get(index)).getType();
                if (c == 24) {
                    cutEndIndex = index;
                    break;
                }
                if (c == 23) {
                    break;
                }
            }
            // Looks for a cut between the segment's start and end. When no cut end was found,
            // cutEndIndex is -1 and this loop does not run.
            int cutIndex = -1;
            for (int index = cutStartIndex; index < cutEndIndex; index++) {
                if (((AdapterItem) this.items.get(index)).getType() == -2) {
                    cutIndex = index;
                    break;
                }
            }
            if (cutEndIndex != -1 && cutIndex != -1) {
                ((SingleAdapterItem) this.items.get(cutStartIndex)).suggest.getClass();
                throw new ClassCastException();
            }
        }
        // Only the full list changes. Statuses stay as they are, and the visible list is derived
        // again from them.
        this.items.remove(findItemIndex);
        ArrayList arrayList = new ArrayList(this.visibleItems);
        this.visibleItems = buildVisibleItems();
        notifyDataSetChanged();
    }
}
