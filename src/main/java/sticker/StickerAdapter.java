/*
 * Adapts one pager page: the stickers of the group at `pageIndex` in the view model. Binding hides
 * the image, shows the placeholder and starts an uncached Glide load; `ImageLoadCallback` swaps
 * the two views once the image arrives. Click listeners are set when a holder attaches to the
 * window and cleared when it detaches.
 */
package sticker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.support.ActionClickListener;
import sticker.ui.StickerViewModel;
import ru.yandex.mt.views.ViewUtils;

public final class StickerAdapter extends RecyclerView.Adapter {
    public final StickerCallback listener;
    public final int pageIndex;
    public final StickerViewModel repository;

    public StickerAdapter(StickerViewModel repository, StickerCallback callback, int pageIndex) {
        this.repository = repository;
        this.pageIndex = pageIndex;
        this.listener = callback;
        // Registers this adapter with the view model, wrapped as a `TaggedValue` of type 1.
        repository.addUnique(new TaggedValue(1, this));
    }

    @Override
    public final int getItemCount() {
        // Throws if `pageIndex` is outside the view model's group list.
        return ((StickerGroup) this.repository.getStickers().get(this.pageIndex)).stickers.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder c0_2Var, int i) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) c0_2Var;
        StickerViewModel stickerViewModel = this.repository;
        // The bound sticker is stored on the holder, so code that later reads the holder sees the
        // item at this position.
        StickerItem stickerItem = stickerViewHolder.sticker = (StickerItem) ((StickerGroup) stickerViewModel.getStickers().get(this.pageIndex)).stickers.get(i);
        AppCompatImageView imageView = stickerViewHolder.imageView;
        // A recycled holder may still show the previous sticker, so the image is hidden until the
        // new load succeeds.
        ViewUtils.hide(imageView);
        View placeholder = stickerViewHolder.placeholder;
        ViewUtils.show(placeholder);
        // `DiskCacheStrategy.NONE` means a rebind that misses Glide's memory cache fetches the
        // image again.
        com.bumptech.glide.RequestBuilder request = Glide.with(imageView.getContext()).load(stickerItem.uri).diskCacheStrategy(DiskCacheStrategy.NONE);
        // The same integer is used for width and height, so every cell's image is decoded square.
        int size = stickerViewHolder.itemView.getResources().getInteger(2131492979);
        ((com.bumptech.glide.RequestBuilder) request.override(size, size)).listener(new ImageLoadCallback(imageView, placeholder)).into(imageView);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StickerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131624100, viewGroup, false));
    }

    @Override
    public final void onViewAttachedToWindow(ViewHolder c0_2Var) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) c0_2Var;
        StickerCallback callback = this.listener;
        View imageView = stickerViewHolder.imageView;
        // With no callback, any listener left from earlier use of this view is removed.
        if (callback == null) {
            imageView.setOnClickListener(null);
        } else {
            imageView.setOnClickListener(new ActionClickListener(2, stickerViewHolder, callback));
        }
    }

    @Override
    public final void onViewDetachedFromWindow(ViewHolder c0_2Var) {
        ((StickerViewHolder) c0_2Var).imageView.setOnClickListener(null);
    }
}
