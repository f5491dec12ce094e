/*
 * Base view model that counts nested loading requests and publishes whether any are active through
 * loadingState. It also keeps registered interactions and subscribes to their lock and loading
 * streams. When cleared, every pending cancellable in its own queue and in each interaction's task
 * queue is cancelled, and those queues are emptied.
 */
package com.yandex.passport.internal.ui.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.yandex.passport.internal.interaction.InteractionBase;
import com.yandex.passport.internal.ui.util.ErrorHelper;
import com.yandex.passport.internal.ui.util.StateLiveData;
import com.yandex.passport.legacy.lx.Cancellable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import queue.CancellableQueue;

public class BaseViewModel extends ViewModel {
    public final ErrorHelper interactionsHolder = new ErrorHelper();

    public final StateLiveData loadingState;

    public final CancellableQueue messageQueue;

    public final com.bumptech.glide.g_2 resultCache;
    /**
     * Number of setLoading(true) calls not yet matched by setLoading(false); it never drops below
     * zero.
     */
    public int loadingCount;

    public final ArrayList interactions;

    public BaseViewModel() {
        Boolean valueOf = Boolean.FALSE;
        StateLiveData state = new StateLiveData();
        // Starts as false, so observers see a not-loading value before any setLoading call.
        state.setValue(valueOf);
        loadingState = state;
        messageQueue = new CancellableQueue(2);
        com.bumptech.glide.g_2 config = new com.bumptech.glide.g_2();
        config.a = new HashMap();
        resultCache = config;
        interactions = new ArrayList();
    }

    @Override
    public void onCleared() {
        ArrayList queue = messageQueue.items;
        ArrayList tasks = queue;
        // Each item is cancelled before the list is cleared, so pending work does not outlive the
        // model.
        for (Cancellable item : (ArrayList<Cancellable>) tasks) {
            item.cancel();
        }
        tasks.clear();
        Iterator iterator = this.interactions.iterator();
        while (iterator.hasNext()) {
            InteractionBase interaction = (InteractionBase) iterator.next();
            ArrayList tasks2 = interaction.tasks.items;
            for (Cancellable task2 : (ArrayList<Cancellable>) tasks2) {
                task2.cancel();
            }
            tasks2.clear();
        }
    }

    public final void setLoading(boolean loading) {
        if (loading) {
            loadingCount = loadingCount + 1;
        } else {
            int i = loadingCount;
            // An unmatched false is ignored. Example: true, true, false leaves the count at 1 and
            // posts true; one more false leaves 0 and posts false.
            if (i > 0) {
                loadingCount = i - 1;
            }
        }
        loadingState.postValue(loadingCount <= 0 ? false : true);
    }

    public void restoreState(Bundle bundle) {
    }

    public void saveState(Bundle bundle) {
    }

    /**
     * The interaction is kept so onCleared can cancel its tasks; callbacks built with this model
     * and kinds 0 and 1 are subscribed to its lock and loading streams.
     */
    public final void addInteraction(InteractionBase interaction) {
        interactions.add(interaction);
        InteractionCallback cb1 = new InteractionCallback(this, 0);
        ListenerAdapter adapter1 = new ListenerAdapter(cb1);
        interaction.lock.subscribe(adapter1);
        InteractionCallback cb2 = new InteractionCallback(this, 1);
        ListenerAdapter adapter2 = new ListenerAdapter(cb2);
        interaction.loadingState.subscribe(adapter2);
    }
}
