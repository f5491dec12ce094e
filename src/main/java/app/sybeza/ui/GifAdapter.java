/*
 * Shows a list of picture URLs in fixed-height grid cells. Binding resets the holder to its
 * placeholder state, sets the cell height, and gathers the main URL followed by its variant URLs
 * into a task. It cancels the holder's previous load and derives a cache file from the main URL.
 * An existing file is loaded directly; otherwise the task is started, and a callback fills the
 * image view and stores the picture. The theme passed to applyTheme is kept, applied to each bound
 * holder, and triggers a full rebind. Recycled holders are destroyed so their loads stop.
 */
package app.sybeza.ui;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.di3.ActionCallback;
import app.auth.ui.DispatchFunction;
import accessibility.callbacks.SearchTask;
import sybeza.HttpsUrl;
import sybeza.ImageLoadCallback;
import sybeza.PictureCacheTarget;
import sybeza.PictureLoadListener;
import sybeza.PictureStorage;
import app.di.Context2;
import hashing.BigIntegerLimits;
import fonts.CompatHelper;
import ru.yandex.androidkeyboard.sybeza.views.SybeZaView;
import async.AsyncTask2;
import app.ui4.ThemeConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class GifAdapter extends RecyclerView.Adapter implements ActionCallback {
    /**
     * Holds HttpsUrl items, indexed by adapter position.
     */
    public final ArrayList items;
    public final Context context;
    public final PictureStorage cache;
    public final SybeZaView searchView;
    public final Context2 gifListener;
    /**
     * Null until applyTheme is called, in which case bound holders keep their existing theme.
     */
    public ThemeConfig currentGif;

    public GifAdapter(Context context, PictureStorage cache, SybeZaView searchView, Context2 gifListener) {
        this.context = context;
        this.cache = cache;
        this.searchView = searchView;
        this.gifListener = gifListener;
        this.items = new ArrayList();
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setTheme(ThemeConfig themeConfig) {
    }

    /** Redraws the whole grid after its items were replaced (SybeZaView.setPictures). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void applyTheme(ThemeConfig themeConfig) {
        this.currentGif = themeConfig;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GifViewHolder gifViewHolder = (GifViewHolder) holder;
        // The binding adapter position of the holder selects the item, not the position argument.
        HttpsUrl httpsUrl = (HttpsUrl) this.items.get(gifViewHolder.getBindingAdapterPosition());
        gifViewHolder.item = httpsUrl;
        gifViewHolder.setState(0);
        View view = gifViewHolder.itemView;
        int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(2131165488);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Layout params are replaced only when the measured height differs, avoiding a needless
        // layout request on each bind.
        if (dimensionPixelSize != view.getMeasuredHeight()) {
            layoutParams.height = dimensionPixelSize;
            view.setLayoutParams(layoutParams);
        }
        // The main URL comes first, followed by each variant's URL in order.
        ArrayList arrayList = new ArrayList();
        String str = httpsUrl.url;
        arrayList.add(str);
        Iterable list = httpsUrl.variants;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList2.add(((HttpsUrl) it.next()).url);
        }
        arrayList.addAll(arrayList2);
        SearchTask searchTask = new SearchTask(2, arrayList, this.gifListener);
        // Cancelling the earlier task keeps a reused holder from receiving a result meant for a
        // previous item.
        AsyncTask2 asyncTask2 = gifViewHolder.pendingLoad;
        if (asyncTask2 != null) {
            asyncTask2.cancel();
        }
        AsyncTask2 asyncTask22 = AsyncTask2.create(searchTask);
        gifViewHolder.pendingLoad = asyncTask22;
        DispatchFunction dispatchFunction = new DispatchFunction(20, gifViewHolder);
        PictureStorage pictureStorage = gifViewHolder.storage;
        pictureStorage.getClass();
        // The cache file name falls back to the URL's hash code
        File file = new File(httpsUrl.persistent ? pictureStorage.persistentDir : pictureStorage.transientDir, (String) BigIntegerLimits.digest(str).getOrDefault(String.valueOf(str.hashCode())));
        PictureLoadListener pictureLoadListener = new PictureLoadListener(dispatchFunction);
        boolean exists = file.exists();
        AppCompatImageView appCompatImageView = gifViewHolder.imageView;
        // When the file already exists, the created task is never started.
        if (exists) {
            CompatHelper.loadImage(file, appCompatImageView, pictureLoadListener);
        } else {
            // A PictureCacheTarget stored as a view tag is created once per image view and
            // retargeted on each bind.
            Object tag = appCompatImageView.getTag(2131428448);
            PictureCacheTarget pictureCacheTarget = tag instanceof PictureCacheTarget ? (PictureCacheTarget) tag : null;
            if (pictureCacheTarget == null) {
                pictureCacheTarget = new PictureCacheTarget();
                appCompatImageView.setTag(2131428448, pictureCacheTarget);
            }
            pictureCacheTarget.targetFile = file;
            pictureCacheTarget.imageView = appCompatImageView;
            pictureCacheTarget.listener = pictureLoadListener;
            asyncTask22.addCallback(new ImageLoadCallback(pictureLoadListener, pictureStorage, appCompatImageView, pictureCacheTarget));
            asyncTask22.start();
        }
        // Recorded after setState(0) cleared it, so the holder refers to the current item's file.
        gifViewHolder.cachedFile = file;
        ThemeConfig themeConfig = this.currentGif;
        if (themeConfig != null) {
            gifViewHolder.applyTheme(themeConfig);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(2131624048, viewGroup, false);
        return new GifViewHolder(inflate, this.cache, this.searchView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((GifViewHolder) holder).destroy();
    }
}
