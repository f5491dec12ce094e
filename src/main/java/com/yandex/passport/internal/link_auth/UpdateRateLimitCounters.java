/*
 * A coroutine body that records one event in two SharedPreferences counters, one with a one-day
 * window and one with a ten-minute window. Each counter has its own last-update timestamp. If the
 * current time is inside the window measured from that timestamp, the count is incremented.
 * Otherwise the count restarts at 1 and the timestamp is set to now. create builds a fresh
 * instance around the same LinkAuthPrefs, and invoke runs invokeSuspend straight through and
 * returns Unit.
 */
package com.yandex.passport.internal.link_auth;

import android.content.SharedPreferences;

import app.function.Function2;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import suspending.SuspendLambda;

import java.util.concurrent.TimeUnit;

public final class UpdateRateLimitCounters extends SuspendLambda implements Function2 {
    public final LinkAuthPrefs pollingState;

    public UpdateRateLimitCounters(LinkAuthPrefs pollingState, Continuation continuation) {
        super(2, continuation);
        this.pollingState = pollingState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new UpdateRateLimitCounters(this.pollingState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object valueContinuation) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        UpdateRateLimitCounters state = (UpdateRateLimitCounters) this.create((Continuation) valueContinuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend always returns Unit.INSTANCE without suspending, so its result can be
        // ignored.
        state.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultUtils.checkResult(value);
        LinkAuthPrefs linkAuthPrefs = this.pollingState;
        SharedPreferences prefs = linkAuthPrefs.prefs;
        // Daily counter: incremented within one day of the last reset, otherwise restarted
        long lastUpdate = prefs.getLong("link_auth_last_update", 0L);
        // Only dereferences the clock; the time itself comes from System.currentTimeMillis.
        linkAuthPrefs.clock.getClass();
        // The window is fixed rather than sliding, because increments keep the old timestamp. For
        // example, if the reset happened at 09:00, a call at 08:59 the next day still increments,
        // and the first call after 09:00 restarts the count. When no timestamp has been stored, it
        // reads as 0, so the difference is larger than a day and the reset branch runs.
        if (System.currentTimeMillis() - lastUpdate < TimeUnit.DAYS.toMillis(1L)) {
            int currentCount = prefs.getInt("link_auth_current_count", 0);
            prefs.edit().putInt("link_auth_current_count", currentCount + 1).commit();
        } else {
            prefs.edit().putInt("link_auth_current_count", 1).commit();
            prefs.edit().putLong("link_auth_last_update", System.currentTimeMillis()).commit();
        }
        SharedPreferences prefs2 = linkAuthPrefs.prefs;
        // Short-term counter over a ten-minute window
        long oneTimeLastUpdate = prefs2.getLong("link_auth_one_time_last_update", 0L);
        linkAuthPrefs.clock.getClass();
        // The same fixed-window rule applies here with 10 minutes (600000 ms), so the fourth call
        // within ten minutes of a reset stores 4.
        if (System.currentTimeMillis() - oneTimeLastUpdate < TimeUnit.MINUTES.toMillis(10L)) {
            int oneTimeCount = prefs2.getInt("link_auth_one_time_count", 0);
            prefs2.edit().putInt("link_auth_one_time_count", oneTimeCount + 1).commit();
        } else {
            prefs2.edit().putLong("link_auth_one_time_last_update", System.currentTimeMillis()).commit();
            prefs2.edit().putInt("link_auth_one_time_count", 1).commit();
        }
        return Unit.INSTANCE;
    }
}
