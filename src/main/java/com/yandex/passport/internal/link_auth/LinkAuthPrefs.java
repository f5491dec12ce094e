/*
 * Groups the dependencies used by the link-auth counter code, including the "polling"
 * SharedPreferences file that UpdateRateLimitCounters reads and writes its counters and timestamps
 * in.
 */
package com.yandex.passport.internal.link_auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.flags.FlagRepository;

public final class LinkAuthPrefs {
    public final CoroutineDispatchers dispatchers;
    public final FlagRepository flags;
    public final CommonConfig clock;
    public final SharedPreferences prefs;

    public LinkAuthPrefs(Context context, CoroutineDispatchers dispatchers, FlagRepository flagRepository, CommonConfig clock) {
        this.dispatchers = dispatchers;
        this.flags = flagRepository;
        this.clock = clock;
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app.
        this.prefs = context.getSharedPreferences("polling", 0);
    }
}
