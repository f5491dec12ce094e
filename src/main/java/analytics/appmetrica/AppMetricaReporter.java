/*
 * Sends analytics to the AppMetrica SDK through the AnalyticsSink interface, but holds back two
 * kinds of event until the SDK has been set up. While the volatile initialized flag is false,
 * reportHeightMigration and reportEventData store their data in two maps. setExperiments then
 * builds the SDK and RTM configs, initializes the SDK, sets the flag, and replays each map through
 * EventReporter before clearing it. Each map is also its own lock, so buffering into a map and
 * flushing it never interleave. Other calls go straight to the SDK, and md5ToNumericString turns
 * the SDK's UUID into a numeric id for getDeviceId and the RTM user id.
 */
package analytics.appmetrica;

import common.Clock;

import com.google.common.base.Optional;

import json.JsonEncoder;

import analytics.AnalyticsSink;
import analytics.RtmErrorReport;

import android.app.Activity;
import android.content.Context;


import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaYandex;
import io.appmetrica.analytics.AppMetricaYandexConfig;
import io.appmetrica.analytics.PulseConfig;
import io.appmetrica.analytics.RtmConfig;
import io.appmetrica.analytics.RtmErrorEvent;
import io.appmetrica.analytics.UserInfo;


import math.ArrayUtils;

import androidx.collection.ArrayMap;

import numeric.BigIntegerLimits;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class AppMetricaReporter implements AnalyticsSink {
    public final Context context;
    public final String apiKey;
    public final Clock clock;
    public final RtmUserAgent config;
    public final Activity activity;
    /**
     * Messages from reportHeightMigration that wait for setExperiments, keyed by event name; this
     * map is also the lock for that buffering.
     */
    public final HashMap pendingEvents;
    /**
     * Event name to parameter map buffer for reportEventData, guarded and flushed the same way as
     * pendingEvents.
     */
    public final HashMap pendingValues;
    /**
     * Set by setExperiments after the SDK is initialized; volatile, so a write by one thread is
     * visible to threads that read it later.
     */
    public volatile boolean initialized;

    public AppMetricaReporter(Context context, RtmUserAgent config) {
        Clock clock = Clock.INSTANCE;

        // The same Activity instance goes to pauseSession in init and to resumeSession in onStart,
        // so both calls act on one object.
        this.activity = new Activity();
        this.pendingEvents = new HashMap();
        this.pendingValues = new HashMap();
        this.initialized = false;

        // Only the application context is kept, not the context the caller passed in.
        this.context = context.getApplicationContext();
        // The key comes from the system property appmetrica.api.key when it is set, otherwise from
        // the default given here; setExperiments passes it to the SDK config.
        this.apiKey = System.getProperty("appmetrica.api.key", "00000000-0000-0000-0000-000000000000"); // a setting: the tree has no key
        this.clock = clock;
        this.config = config;
    }

    // Turns the first 8 bytes of the MD5 digest into a non-negative decimal string.
    public static String md5ToNumericString(String input) {
        // Null input gives null, as do a missing MD5 algorithm, a failed conversion and a value
        // above BigIntegerLimits.LIMIT; every exit returns a string only when result holds a
        // present Optional.
        if (input == null) {
            return null;
        }

        // The only path that falls through to the final check replaces this value with Optional.of
        // the decimal string.
        Object result = BigIntegerLimits.LIMIT;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(input.getBytes(StandardCharsets.UTF_8));

            // getLong reads bytes 0 to 7 as a signed big-endian long; for example, a digest
            // starting FF FF FF FF FF FF FF FF gives -1, which abs turns into 1.
            long longValue = ByteBuffer.wrap(hash).order(ByteOrder.BIG_ENDIAN).getLong();

            BigInteger bigInt;
            try {
                // Because abs runs on a BigInteger, it cannot overflow: Long.MIN_VALUE, from a
                // digest starting 80 00 00 00 00 00 00 00, becomes 9223372036854775808 instead of
                // staying negative.
                bigInt = new BigInteger(String.valueOf(longValue)).abs();
            } catch (Exception e) {
                result = Optional.absent();
                if (((Optional) result).isPresent()) {
                    return (String) ((Optional) result).get();
                }
                return null;
            }

            // A value larger than BigIntegerLimits.LIMIT gives null instead of a string.
            if (bigInt.compareTo(BigIntegerLimits.LIMIT) > 0) {
                result = Optional.absent();
                if (((Optional) result).isPresent()) {
                    return (String) ((Optional) result).get();
                }
                return null;
            }

            String resultStr = bigInt.toString();
            result = Optional.of(resultStr);

        } catch (NoSuchAlgorithmException e) {
            result = Optional.absent();
            if (((Optional) result).isPresent()) {
                return (String) ((Optional) result).get();
            }
            return null;
        }

        if (((Optional) result).isPresent()) {
            return (String) ((Optional) result).get();
        }
        return null;
    }


    @Override
    public final void init() {
        AppMetrica.pauseSession(this.activity);
    }

    @Override
    public final void logMarker(String marker, String message) {
        AppMetricaYandex.reportStatboxEvent(marker, message);
    }

    @Override
    public final void reportHeightMigration(String message) {
        synchronized (this.pendingEvents) {
            if (this.initialized) {
                // Once the SDK is initialized, the event goes straight to it.
                AppMetrica.reportEvent("height_migration", message);
                return;
            }
            // Before that point only the latest message is kept, because each call overwrites the
            // single height_migration key.
            this.pendingEvents.put("height_migration", message);
        }
    }

    @Override
    public final void reportRtmError(RtmErrorReport event) {
        // fatal maps to FATAL and anything else maps to ERROR.
        RtmErrorEvent.ErrorLevel level = event.fatal ? RtmErrorEvent.ErrorLevel.FATAL : RtmErrorEvent.ErrorLevel.ERROR;
        RtmErrorEvent.Builder builder = RtmErrorEvent.newBuilder(event.message);

        builder.withSource(event.source);
        builder.withService(event.service);
        builder.withErrorLevel(level);
        builder.withAdditional(JsonEncoder.toMap(event.additional));

        Throwable throwable = event.throwable;
        // A stack trace is attached only when the report carries a throwable; otherwise null is
        // passed.
        builder.withStacktrace(throwable != null ? ArrayUtils.stackTraceOf(throwable) : null);

        AppMetricaYandex.reportRtmError(builder.build());
    }

    @Override
    public final boolean isEnabled() {
        Boolean isEnabled = AppMetricaYandex.getFeatures(this.context).getLibSslEnabled();
        // A null flag from the SDK counts as enabled: null or TRUE returns true, and only FALSE
        // returns false.
        return isEnabled == null || Boolean.TRUE.equals(isEnabled);
    }

    @Override
    public final void setSessionId(String id) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(id);
        // The session id is sent as the user id of a new UserInfo.
        AppMetricaYandex.setUserInfo(userInfo);
    }

    @Override
    public final void reportEventData(String eventName, ArrayMap eventParams) {
        synchronized (this.pendingValues) {
            if (this.initialized) {
                AppMetrica.reportEvent(eventName, eventParams);
                return;
            }
            // Buffered parameters for an event name replace earlier ones, so only the last call
            // for each name is replayed.
            this.pendingValues.put(eventName, eventParams);
        }
    }

    @Override
    public final String getDeviceId() {
        // Returns the SDK UUID hashed into a decimal string, so it is null when the UUID is null
        // or the hash exceeds the limit.
        return md5ToNumericString(AppMetricaYandex.getUuid(this.context));
    }

    @Override
    public final String getAppVersion() {
        // Returns the SDK device id unchanged.
        return AppMetricaYandex.getDeviceId(this.context);
    }

    @Override
    public final String getUserId() {
        // Returns the raw UUID without hashing, unlike getDeviceId.
        return AppMetricaYandex.getUuid(this.context);
    }

    @Override
    public final void pause() {
        // Asks the SDK to send whatever it has buffered.
        AppMetricaYandex.sendEventsBuffer();
    }

    @Override
    public final void setExperiments(List experiments) {
        Context appContext = this.context;
        // Through VariationAdder, each experiment id becomes a pulse variation whose name carries
        // an ab- prefix.
        PulseConfig.Builder pulseBuilder = PulseConfig.newBuilder(appContext, "AKEYBOARD");
        experiments.forEach(new VariationAdder(pulseBuilder));

        // Automatic app-open, revenue and session tracking are off, which leaves session handling
        // to init and onStart; reports are capped at 100, with 1000 in the database, and dispatch
        // runs every 600 seconds.
        AppMetricaYandexConfig.Builder configBuilder = AppMetricaYandexConfig.newInternalConfigBuilder(this.apiKey)
                .withAnrMonitoring(true)
                .withNativeCrashReporting(false)
                .withAppOpenTrackingEnabled(false)
                .withRevenueAutoTrackingEnabled(false)
                .withSessionsAutoTrackingEnabled(false)
                .withPulseConfig(pulseBuilder.build())
                .withMaxReportsCount(100)
                .withMaxReportsInDatabaseCount(1000)
                .withDispatchPeriodSeconds(600);
        this.clock.getClass();
        // The app environment is cleared before initialize, and each call of this method
        // initializes the SDK again with a new config.
        AppMetricaYandex.clearAppEnvironment();
        AppMetricaYandex.initialize(appContext, configBuilder.build());
        Context uuidContext = this.context;
        RtmUserAgent configStore = this.config;

        // RTM settings are sent only when a user agent config was given; its value becomes the RTM
        // user agent, and the hashed UUID becomes the user id when it is not null.
        if (configStore != null) {
            RtmConfig.Builder rtmBuilder = RtmConfig.newBuilder()
                    .withUserAgent(configStore.value)
                    .withProjectName("AKEYBOARD");
            rtmBuilder.withEnvironment(RtmConfig.Environment.PRODUCTION);
            String userId = md5ToNumericString(AppMetricaYandex.getUuid(uuidContext));
            if (userId != null) {
                rtmBuilder.withUserId(userId);
            }
            AppMetricaYandex.updateRtmConfig(rtmBuilder.build());
        }
        // The flag is set before the flushes; the report methods read it under the same lock as
        // each flush, so nothing is added to a map after that map has been drained.
        this.initialized = true;
        synchronized (this.pendingEvents) {
            // Mode 0 replays the string messages and mode 1 replays the parameter maps.
            this.pendingEvents.forEach(new EventReporter(this, 0));
            this.pendingEvents.clear();
        }

        synchronized (this.pendingValues) {
            this.pendingValues.forEach(new EventReporter(this, 1));
            this.pendingValues.clear();
        }
    }

    @Override
    public final void onStart() {
        AppMetrica.resumeSession(this.activity);
    }

    @Override
    public final void reportError(String message, Throwable e) {
        AppMetrica.reportError(message, e);
    }

    @Override
    public final void reportEvent(String eventName, String jsonAttributes) {
        // These calls are not buffered, unlike reportEventData, so they reach the SDK even before
        // setExperiments has run.
        AppMetrica.reportEvent(eventName, jsonAttributes);
    }

    @Override
    public final void reportEvent(String eventName, Map attributes) {
        AppMetrica.reportEvent(eventName, attributes);
    }
}
