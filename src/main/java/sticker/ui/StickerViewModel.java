/*
 * The constructor wires a MultiAdapter and a kind-0 ObjectFactory into two TaggedHolders and a
 * SharedStateHolder, and keeps the event reporter that StickerUpdateListener reports through. The
 * sticker list is created lazily by a kind-11 TaskDispatcher, which receives the holder and this
 * model. destroy cancels any job and clears data.
 */
package sticker.ui;

import app.suggest.TypefaceCreator;

import app.metrics.EventReporter;

import app.inject.SharedStateHolder;

import app.common.TaggedHolder;

import app.bridge.MultiAdapter;

import app.connectivity.TaskDispatcher;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import async.AsyncTask2;

import app.lifecycle.Destroyable2;

import com.android.inputmethod.latin.LatinIME;

import app.di.Context2;

import app.keyboard2.ViewSupplier;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.List;

public final class StickerViewModel extends TypefaceCreator implements Destroyable2 {
    public AsyncTask2 job;
    public final EventReporter tracker;
    public final SharedStateHolder store;
    public final Object stickers;

    public StickerViewModel(LatinIME appComponent, EventReporter eventReporter, Context2 context, ViewSupplier viewSupplier) {
        super(4);
        ObjectFactory objectFactory = new ObjectFactory(0);
        MultiAdapter multiAdapter = new MultiAdapter(appComponent);
        TaggedHolder inputHolder = new TaggedHolder(24, context, viewSupplier);
        TaggedHolder taggedHolder = new TaggedHolder(25, multiAdapter, objectFactory);
        SharedStateHolder sharedStateHolder = new SharedStateHolder(multiAdapter, objectFactory, taggedHolder, inputHolder);
        this.tracker = eventReporter;
        this.store = sharedStateHolder;
        // getStickers casts this source to Lazy, so the object created here must be one.
        this.stickers = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskDispatcher(11, taggedHolder, this));
    }

    @Override // lifecycle.Destroyable2
    public final void destroy() {
        // job may still be null, and only a non-null job is cancelled.
        AsyncTask2 asyncTask2 = this.job;
        if (asyncTask2 != null) {
            asyncTask2.cancel();
        }
        ((ArrayList) this.data).clear();
    }

    /**
     * The first call runs the lazy initializer, and later calls return that same list, which
     * StickerUpdateListener clears and refills in place.
     */
    public final List<sticker.StickerGroup> getStickers() {
        return (List) ((Lazy) this.stickers).getValue();
    }
}
