// Stand-in: the maker's metrics library's report (log envelope + the histograms collected for it), not in the tree; plain: constructor + the members its callers use, doing nothing.
package com.yandex.pulse.metrics;

import android.content.Context;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import app.suggest.TypefaceCreator;

import java.util.HashMap;

public final class ProtoHistograms extends MessageNano {
    public long idHash;
    public int number;
    public AppReportMessage appReport;
    public VariantMessage[] components;

    public Context context;
    public MetricsLogProto log = new MetricsLogProto();
    public BasicReport reportParams;
    public final HistogramBuffer stats = new HistogramBuffer();
    public final HashMap pending = new HashMap();
    public KeyedReport[] keyedReports = new KeyedReport[0];
    public int logType;

    public ProtoHistograms() {
    }

    public ProtoHistograms(Context context, String clientId, int sessionId, BasicReport reportParams, KeyedReport[] keyedReports) {
        this.context = context;
        this.reportParams = reportParams;
        this.keyedReports = keyedReports;
        log.keyedLogs = new KeyedLogProto[keyedReports.length];
        for (int i = 0; i < keyedReports.length; i++) {
            log.keyedLogs[i] = new KeyedLogProto();
        }
    }

    /** Adds the histogram's samples to the buffer (MetricsReporter.fillStats). */
    public static void addSample(IntervalPayload buffer, String prefix, String name, TypefaceCreator samples) {
        MetricsReporter.fillStats(buffer, prefix, name, samples);
    }

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return this;
    }
}
