/*
 * Handles results delivered for a StickerViewModel, choosing the path by the kind fixed at
 * construction. Kind 0 takes a new sticker list, replaces the model's list contents in place,
 * refreshes each registered adapter, and reports an update_success event. Any other kind takes a
 * Throwable and reports only an update_error event. Both paths report under the "sticker" key
 * through the model's tracker.
 */
package sticker.ui;

import sticker.TaggedValue;
import sticker.StickerAdapter;

import androidx.collection.ArrayMap;

import app.ui.helpers.UiHelpers;

import androidx.viewpager.widget.PagerAdapter;

import androidx.core.util.Consumer;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StickerUpdateListener implements Consumer {
    public final int kind;
    public final StickerViewModel owner;

    public StickerUpdateListener(StickerViewModel viewModel, int i) {
        this.kind = i;
        this.owner = viewModel;
    }

    @Override // functions.ValueConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                StickerViewModel viewModel = this.owner;
                // A null list, or one equal to the current contents, returns early, so no adapter
                // is refreshed and no success event is sent.
                if (list == null || list.equals(viewModel.getStickers())) {
                    return;
                }
                // Clearing and refilling keeps the same list object, so anything holding the list
                // from getStickers sees the new entries.
                viewModel.getStickers().clear();
                viewModel.getStickers().addAll(list);
                // Tell every registered observer that the sticker list changed.
                Iterator it = ((ArrayList) viewModel.copyList()).iterator();
                while (it.hasNext()) {
                    TaggedValue entry = (TaggedValue) it.next();
                    int i = entry.type;
                    // An entry of type 0 carries a PagerAdapter, and every other type is cast to
                    // StickerAdapter.
                    switch (i) {
                        case 0:
                            PagerAdapter adapter = (PagerAdapter) entry.payload;
                            // Tells the pager and the adapter's observers that the pages changed.
                            adapter.notifyDataSetChanged();
                            break;
                        default:
                            ((StickerAdapter) entry.payload).notifyDataSetChanged();
                            break;
                    }
                }
                ArrayMap params = UiHelpers.eventParams("update_success", "sticker_service");
                viewModel.tracker.report("sticker", params);
                return;
            default:
                // The Throwable's details are not used; only the error event is reported.
                Throwable th = (Throwable) obj;
                StickerViewModel failedModel = this.owner;
                ArrayMap params2 = UiHelpers.eventParams("update_error", "sticker_service");
                failedModel.tracker.report("sticker", params2);
                return;
        }
    }
}
