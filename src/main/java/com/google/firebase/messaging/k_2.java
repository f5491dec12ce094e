package com.google.firebase.messaging;

import androidx.collection.ArrayMap;

/**
 * The app's de-duplicator of token requests: the pending get-token tasks by scope (b), guarded
 * by this object; a finished task removes its entry (app.pulse.AppInfoTask.onTaskComplete).
 */
public final class k_2 {
    public final ArrayMap b = new ArrayMap();
}
