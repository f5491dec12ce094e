/*
 * Refreshes A/B test configuration in a background IntentService. scheduleUpdate queues an intent
 * with the update action through IntentScheduler, and onHandleIntent acts only on that action. It
 * builds an AbtRequest from client info fetched with a 3-second limit, then loads configs through
 * AddressGeocoder. The loaded configs go to validateConfigs and scheduleNextUpdate, and the list
 * is passed to request.applyConfigs. A Throwable is reported and the update is rescheduled after
 * RETRY_DELAY_MS.
 */
package ru.yandex.androidkeyboard.abt;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v7.preference.h;

import e.j;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.yandex.androidkeyboard.data.AddressGeocoder;
import ru.yandex.androidkeyboard.data.model.AbtConfig;
import ru.yandex.androidkeyboard.utils.Analytics;
import ru.yandex.androidkeyboard.utils.IntentScheduler;
import ru.yandex.androidkeyboard.utils.Preconditions;

public class AbtIntentService extends IntentService {
    /**
     * One day, 86,400,000 ms, between successful refreshes.
     */
    private static final long UPDATE_INTERVAL_MS = TimeUnit.DAYS.toMillis(1);

    /**
     * Five minutes, 300,000 ms, before retrying after an error.
     */
    public final static long RETRY_DELAY_MS = TimeUnit.MINUTES.toMillis(5);

    private final Analytics analytics = Analytics.getInstance();

    public AbtIntentService() {
        super(AbtIntentService.class.getSimpleName());
    }

    public static void scheduleUpdate(Context context, long delay) {
        // The action string must match the one checked in onHandleIntent, or the queued intent is
        // ignored.
        IntentScheduler.schedule(context, AbtIntentService.class, "ru.yandex.androidkeyboard.abt.update", delay);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Null intents and any other action are dropped without fetching.
        if (intent == null || !"ru.yandex.androidkeyboard.abt.update".equals(intent.getAction())) {
            return;
        }
        fetchConfigs(new AbtRequest(h.b(getApplicationContext()), Analytics.getInstance().fetchClientInfo(getApplicationContext(), 3, TimeUnit.SECONDS)));
    }

    private void fetchConfigs(final AbtRequest request) {
        AddressGeocoder.getInstance()
            .loadAbtConfigs()
            .a(this::validateConfigs)
            .a(this::scheduleNextUpdate)
            .b(new j<List<AbtConfig>>() {
                @Override
                public void p_() {
                }

                @Override
                public void a(Throwable e) {
                    analytics.reportError(e);
                    // Reschedules through the same action, so after each error the fetch runs
                    // again in five minutes.
                    scheduleUpdate(getApplicationContext(), RETRY_DELAY_MS);
                }

                @Override
                public void a(List<AbtConfig> configs) {
                    request.applyConfigs(configs);
                }
            });
    }

    final void scheduleNextUpdate() {
        // Queues the next run one day ahead.
        scheduleUpdate(getApplicationContext(), UPDATE_INTERVAL_MS);
    }

    /**
     * Each config needs non-null testId, splitFrom and splitTo, and splitFrom must not exceed
     * splitTo; equal bounds pass, and an empty list passes.
     */
    private void validateConfigs(List<AbtConfig> configs) {
        for (AbtConfig config : configs) {
            Preconditions.checkNotNull("testId can not be null", config.getTestId());
            Preconditions.checkNotNull("splitFrom can not be null", config.getSplitFrom());
            Preconditions.checkNotNull("splitTo can not be null", config.getSplitTo());
            Preconditions.checkState("splitFrom should be lower than splitTo", config.getSplitFrom() <= config.getSplitTo());
        }
    }
}
