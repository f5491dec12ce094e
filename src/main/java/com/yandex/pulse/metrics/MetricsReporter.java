/*
 * Builds the fixed part of a metrics upload and converts sampled values into histogram messages.
 * The constructor fills a ProtoHistograms envelope once. It sets an id hash and number, an app
 * report with locale, version, channel, package, device and OS details, and one kind-0
 * VariantMessage per component carrying its ComponentInfoMessage. fillStats does not touch that
 * state. It appends one HistogramProto to a given IntervalPayload and uses the payload's bucket
 * buffer as scratch space, clearing it before and after use.
 */
package com.yandex.pulse.metrics;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import app.animation.StringUtils2;
import com.yandex.pulse.metrics.ReportCategory;
import com.yandex.pulse.ComponentParams;
import app.ui.helpers.UiHelpers;
import samples.SampleIterator;
import params.ParamPair;
import app.suggest.TypefaceCreator;
import app.keyboard.timing.FrameTimer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MetricsReporter {
    public final Context context;
    public final BasicReport config;
    public final IntervalPayload stats;
    public final HashMap pending;
    public final KeyedReport[] components;
    public final ProtoHistograms envelope;
    public final int platformId;

    public MetricsReporter(final Context context, final String s, final int n, final BasicReport config, final KeyedReport[] components) {
        this.envelope = new ProtoHistograms();
        SystemClock.elapsedRealtime();
        this.context = context;
        this.platformId = 1;
        this.config = config;
        this.components = components;
        this.stats = new IntervalPayload();
        this.pending = new HashMap<>();
        // The caller's string is kept only as the long hash returned by UiHelpers.md5Long.
        this.envelope.idHash = UiHelpers.md5Long(s);
        this.envelope.number = n;
        this.envelope.appReport = new AppReportMessage();
        final AtomicReference reference = DisplayUtils.reference;
        final Locale locale = Locale.getDefault();
        final String language = locale.getLanguage();
        final String country = locale.getCountry();
        // Gives language-country, such as en-US, or just the language, such as de, when the
        // default locale has no country.
        this.envelope.appReport.locale = !country.isEmpty() ? StringUtils2.concat(language, "-", country) : language;
        // Without config, the app version, channel and package name stay null and are left out of
        // the report.
        if (config != null) {
            final ComponentParams params = (ComponentParams) config.params;
            this.envelope.appReport.appVersion = params.versionString;
            final int channel = params.channel;
            // Known channels 1..4 map to themselves, anything else to 0
            this.envelope.appReport.channel = channel != 1 ? channel != 2 ? channel != 3 ? channel != 4 ? 0 : 4 : 3 : 2 : 1;
            this.envelope.appReport.packageName = params.packageName;
        }
        if (this.envelope.appReport.deviceInfo == null) {
            this.envelope.appReport.deviceInfo = new DeviceInfoMessage();
        }
        final DeviceInfoMessage deviceInfo = this.envelope.appReport.deviceInfo;
        deviceInfo.processInfo = ProcessInfo.value;
        // Total memory in whole megabytes, truncated; 4294967296 bytes gives 4096.
        deviceInfo.memoryMb = MemoryInfo.totalBytes / 1024L / 1024L;
        this.envelope.appReport.deviceInfo.model = Build.MODEL;
        if (this.envelope.appReport.osInfo == null) {
            this.envelope.appReport.osInfo = new AppInfo(0);
        }
        final AppInfo osInfo = this.envelope.appReport.osInfo;
        osInfo.name = "Android";
        osInfo.version = Build.VERSION.RELEASE;
        osInfo.build = BuildInfo.value;
        // The envelope gets exactly one entry per component, in the same order.
        this.envelope.components = new VariantMessage[this.components.length];
        for (int i = 0; i < this.components.length; ++i) {
            final ReportCategory reportCategory = this.components[i];
            final ComponentInfoMessage componentInfoMessage = new ComponentInfoMessage();
            final ComponentParams params = (ComponentParams) reportCategory.params;
            componentInfoMessage.versionString = params.versionString;
            componentInfoMessage.packageName = params.packageName;
            final int channel = params.channel;
            // Uses the same channel folding as the app report above, so a component channel of 7
            // is reported as 0.
            componentInfoMessage.channel = channel != 1 ? channel != 2 ? channel != 3 ? channel != 4 ? 0 : 4 : 3 : 2 : 1;
            componentInfoMessage.apiKeyMessage = new ApiKeyMessage();
            componentInfoMessage.apiKeyMessage.apiKey = ((ComponentParams) reportCategory.params).metricaApiKey;
            // Each key and value is replaced by a SHA-1-based int hash and stored as the two
            // fixed32 values of a kind-1 VariantMessage; with no pairs, the shared empty array
            // from the ComponentInfoMessage constructor stays.
            final ParamPair[] pairs = (ParamPair[]) reportCategory.pairs;
            if (pairs != null && pairs.length != 0) {
                componentInfoMessage.pairs = new VariantMessage[pairs.length];
                for (int j = 0; j < pairs.length; ++j) {
                    componentInfoMessage.pairs[j] = new VariantMessage(1);
                    componentInfoMessage.pairs[j].primary = UiHelpers.sha1Int(pairs[j].key);
                    componentInfoMessage.pairs[j].secondary = UiHelpers.sha1Int(pairs[j].value);
                }
            }
            // Kind 0 carries the component message in primary, while its histogram list keeps the
            // empty array set by the VariantMessage constructor.
            this.envelope.components[i] = new VariantMessage(0);
            this.envelope.components[i].primary = componentInfoMessage;
        }
    }

    /**
     * Appends one histogram named str + str2 to intervalPayload.histograms, with a sum, a total
     * and one bucket per sample range read from the TypefaceCreator's iterator.
     */
    public static void fillStats(final IntervalPayload intervalPayload, final String str, final String str2, final TypefaceCreator typefaceCreator) {
        final ArrayList bucketList = intervalPayload.bucketBuffer;
        // The shared buffer may still hold entries, so it is emptied before being reused.
        bucketList.clear();
        final HistogramProto histogram = new HistogramProto();
        intervalPayload.histograms.add(histogram);
        histogram.name = str + str2;
        histogram.nameHash = UiHelpers.md5Long(histogram.name);
        final FrameTimer frameTimer = (FrameTimer) typefaceCreator.data;
        // The no-argument FrameTimer holds the sample counters: prefix = sum, executor = total.
        // A zero sum is left unset instead of being written.
        if (((AtomicLong) frameTimer.prefix).get() != 0L) {
            histogram.sum = ((AtomicLong) frameTimer.prefix).get();
        }
        histogram.total = ((AtomicLong) frameTimer.executor).get();
        final SampleIterator fontInfo = typefaceCreator.getFontInfo();
        while (!fontInfo.isDone()) {
            final int min = fontInfo.getMin();
            final long max = fontInfo.getMax();
            final int count = fontInfo.getCount();
            final CountBucket bucket = new CountBucket();
            bucketList.add(bucket);
            bucket.min = (long)min;
            bucket.max = max;
            // A count of 1 is left unset rather than stored.
            if (count != 1) {
                bucket.count = (long)count;
            }
            fontInfo.next();
        }
        histogram.buckets = (CountBucket[]) bucketList.toArray(new CountBucket[bucketList.size()]);
        // Cleared again so that the payload's scratch buffer does not keep the new buckets.
        bucketList.clear();
        // Drop bounds that can be inferred from the neighbouring bucket
        for (int n = 0; n < histogram.buckets.length; ++n) {
            final CountBucket countBucket = histogram.buckets[n];
            // Iterating forward keeps the next bucket's min intact when it is compared, and
            // else-if drops at most one bound per bucket. Example: buckets (1,2), (2,4), (10,11)
            // lose the first max, keep the second unchanged and lose the last min, because 2
            // equals the next min and 11 is 10 + 1.
            if (n + 1 < histogram.buckets.length && countBucket.max.longValue() == histogram.buckets[n + 1].min.longValue()) {
                countBucket.max = null;
            }
            else if (countBucket.max == countBucket.min + 1L) {
                countBucket.min = null;
            }
        }
        return;
    }
}
