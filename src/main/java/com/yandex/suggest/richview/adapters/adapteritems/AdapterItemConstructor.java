/*
 * Turns the groups of suggests in a SuggestsContainer into the flat list of adapter items that a
 * list view shows. Each buildItems call first returns the previous call's items to the per-type
 * pools in AdapterItemFactory. It then walks the groups in order, wrapping each suggest in a
 * pooled single item or folding a run of matching suggests into one horizontal item. Each suggest
 * item gets a SuggestPosition holding its index among all suggests and its index in the item list.
 * The returned list is the same object kept in items, so it stays valid only until the next build
 * recycles its entries.
 */
package com.yandex.suggest.richview.adapters.adapteritems;

import debug.DebugFlags;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.holders.SsdkViewHolderProvider;
import com.yandex.suggest.utils.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class AdapterItemConstructor {
    public final AdapterItemFactory itemFactory;
    /**
     * Items from the last build: null before the first call, and emptied back into the pools at
     * the start of the next call.
     */
    public ArrayList items;
    public final SsdkViewHolderProvider viewHolderProvider;

    public AdapterItemConstructor(SsdkViewHolderProvider ssdkViewHolderProvider) {
        this.viewHolderProvider = ssdkViewHolderProvider;
        this.itemFactory = new AdapterItemFactory();
    }

    public final List buildItems(SuggestsContainer suggestsContainer) {
        Collection collection = this.items;
        // A null or empty previous list means there is nothing to recycle.
        boolean isEmpty = collection == null || collection.isEmpty();
        AdapterItemFactory adapterItemFactory = this.itemFactory;
        if (!isEmpty) {
            // Return the items of the previous build to their pools
            ArrayList previousItems = this.items;
            Iterator it = previousItems.iterator();
            while (it.hasNext()) {
                AdapterItem adapterItem = (AdapterItem) it.next();
                // The item type picks the pool: -1 group title, 1 single, 2 horizontal, 3 cut. Any
                // other type throws IllegalStateException before the new list is built.
                int itemType = adapterItem.getItemType();
                if (itemType == -1) {
                    adapterItemFactory.groupTitlePool.pool.offer((GroupTitleAdapterItem) adapterItem);
                } else if (itemType == 1) {
                    adapterItemFactory.singlePool.pool.offer((SingleAdapterItem) adapterItem);
                } else if (itemType == 2) {
                    adapterItemFactory.horizontalPool.pool.offer((HorizontalAdapterItem) adapterItem);
                } else if (itemType == 3) {
                    adapterItemFactory.cutPool.pool.offer((CutAdapterItem) adapterItem);
                } else {
                    throw new IllegalStateException("Wrong type of AdapterItem!");
                }
            }
        }
        // The suggest count only sets the initial capacity of the new list.
        List unmodifiableList = Collections.unmodifiableList(suggestsContainer.suggests);
        int size = unmodifiableList.size();
        ArrayList groups = suggestsContainer.groups;
        int groupCount = groups.size();
        // A fresh list replaces the old one, whose entries are now back in the pools and may be
        // reused by this build.
        this.items = new ArrayList(size);
        int i = 0;
        // groupStart is the overall index of the current group's first suggest, so positions keep
        // counting across groups; with groups of 3 and 2 suggests, the second group starts at 3.
        int groupStart = 0;
        while (i < groupCount) {
            SuggestsContainer.Group group = (SuggestsContainer.Group) groups.get(i);
            List groupSuggests = suggestsContainer.getGroupSuggests(i);
            ListIterator listIterator = groupSuggests.listIterator();
            int position = groupStart;
            int rowCount = 0;
            while (listIterator.hasNext()) {
                // 1 - single item, 2 - horizontal item, 0 - no item
                int itemKind = 1;
                SuggestAdapterItem suggestAdapterItem = null;
                BaseSuggest suggest = (BaseSuggest) listIterator.next();
                int type = suggest.getType();
                int itemSize;
                switch (type) {
                    case -1:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                    case 8:
                    case 9:
                    case 12:
                    case 14:
                    case 16:
                    case 17:
                    case 18:
                    case 20:
                    case 22:
                    case 23:
                    case 24:
                        break;
                    // Types 0 and 13 are shown side by side in a single horizontal item.
                    case 0:
                    case 13:
                        itemKind = 2;
                        break;
                    // Type 19 produces no item but still moves the position on by one.
                    case 19:
                        itemKind = 0;
                        break;
                    // Unrecognised types are treated like type 19, after a debug log when logging
                    // is enabled.
                    default:
                        int logLevel = Log.level;
                        if (DebugFlags.logging.isEnabled()) {
                            new IllegalStateException("Unknown suggest type");
                            Log.d();
                        }
                        itemKind = 0;
                        break;
                }
                if (itemKind == 2) {
                    rowCount++;
                    // Consecutive suggests of the same type share one horizontal item
                    ArrayList horizontalSuggests = new ArrayList(Collections.singletonList(suggest));
                    // Looks ahead for a run. A suggest that doesn't match is stepped back over
                    // with previous() so the outer loop handles it next; for example, types 13,
                    // 13, 1 give one horizontal item with two suggests, then a single item.
                    while (listIterator.hasNext()) {
                        BaseSuggest nextSuggest = (BaseSuggest) listIterator.next();
                        if (suggest.getType() == nextSuggest.getType() || (suggest.getType() == 0 && nextSuggest.getType() == 0)) {
                            horizontalSuggests.add(nextSuggest);
                        } else {
                            listIterator.previous();
                            break;
                        }
                    }
                    HorizontalAdapterItem horizontalItem = (HorizontalAdapterItem) adapterItemFactory.horizontalPool.acquire();
                    horizontalItem.suggests = horizontalSuggests;
                    // The run shares one type, so the first suggest's type stands for the whole
                    // item.
                    horizontalItem.suggestType = ((BaseSuggest) horizontalSuggests.get(0)).getType();
                    suggestAdapterItem = horizontalItem;
                    // The position moves past the whole run: a horizontal item of three suggests
                    // at position 4 puts the next item at 7.
                    itemSize = horizontalItem.suggests.size();
                } else if (itemKind == 1) {
                    SingleAdapterItem singleAdapterItem = (SingleAdapterItem) adapterItemFactory.singlePool.acquire();
                    singleAdapterItem.suggest = suggest;
                    singleAdapterItem.suggestType = suggest.getType();
                    // Type-24 suggests get status 0, and other single suggests get status 1.
                    if (singleAdapterItem.suggest.getType() != 24) {
                        if (singleAdapterItem.suggest.getType() == 23) {
                            singleAdapterItem.suggest.getClass();
                            throw new ClassCastException();
                        }
                        singleAdapterItem.status = 1;
                    } else {
                        singleAdapterItem.status = 0;
                    }
                    if (type == 23) {
                        throw new ClassCastException();
                    } else if (type == 24) {
                        rowCount = 0;
                    } else {
                        rowCount++;
                    }
                    suggestAdapterItem = singleAdapterItem;
                    itemSize = 1;
                } else {
                    itemSize = 1;
                }
                // Suggests without an item still advance position but add nothing to items.
                if (suggestAdapterItem != null) {
                    ArrayList currentItems = this.items;
                    // The SuggestPosition pairs the overall suggest index with this item's index
                    // in the list, with 0 as its third value.
                    currentItems.add(suggestAdapterItem.withPosition(new SuggestPosition(position, currentItems.size(), 0)));
                }
                position += itemSize;
                if (rowCount == -1) {
                    // Cut items come from their own pool with status 1 and carry no position.
                    CutAdapterItem cutItem = (CutAdapterItem) adapterItemFactory.cutPool.acquire();
                    cutItem.status = 1;
                    this.items.add(cutItem);
                }
            }
            // The position advances by the group's full suggest count, including suggests that
            // made no item, so the next group starts at the right index.
            groupStart += groupSuggests.size();
            i++;
        }
        return this.items;
    }
}
