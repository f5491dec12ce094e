/*
 * Builds one pager page: inflates a `RecyclerView`, gives it a `StickerAdapter` for `pageIndex`,
 * and lays it out as a four-column grid with prefetching.
 */
package sticker;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import inject.ValueSupplier;
import com.android.inputmethod.latin.LatinIME;
import sticker.ui.StickerViewModel;
import app.inject.SharedStateHolder;

public final class StickerPageFactory implements ValueSupplier {
    public final SharedStateHolder pageFactoryState;
    public final ViewPager pager;
    public final int pageIndex;

    public StickerPageFactory(SharedStateHolder sharedStateHolder, ViewPager viewPager, int i) {
        this.pageFactoryState = sharedStateHolder;
        this.pager = viewPager;
        this.pageIndex = i;
    }

    @Override // app.function.ValueSupplier
    public final Object get() {
        SharedStateHolder sharedStateHolder = this.pageFactoryState;
        // The shared holder's delegate, state and appContext are cast to the service, view model
        // and callback, so a holder of another shape throws `ClassCastException`.
        LatinIME appComponent = (LatinIME) sharedStateHolder.delegate;
        // `attachToRoot` is false because the pager adds the page itself.
        RecyclerView recyclerView = (RecyclerView) LayoutInflater.from(appComponent).inflate(2131624102, this.pager, false);
        StickerAdapter stickerAdapter = new StickerAdapter((StickerViewModel) sharedStateHolder.state, (StickerCallback) sharedStateHolder.appContext, this.pageIndex);
        final ViewPager viewPager = this.pager;
        viewPager.getContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(viewPager.getContext(), 4);
        gridLayoutManager.setItemPrefetchEnabled(true);
        // Prefetching 40 items covers ten rows of four columns.
        gridLayoutManager.setInitialPrefetchItemCount(40);
        recyclerView.setAdapter(stickerAdapter);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Fixed size tells the `RecyclerView` that adapter changes do not change its own size,
        // which saves relayouts.
        recyclerView.setHasFixedSize(true);
        return recyclerView;
    }
}
