/*
 * At class load, resolves one sparse histogram for upload response or error codes from the global
 * registry, reusing any histogram already registered under that name.
 */
package com.yandex.pulse.metrics;

import histogram.Histogram;
import histogram.HistogramRegistry;
import histogram.SparseHistogram;

// Histograms for recording log upload responses/errors.
public abstract class LogUploadHistograms {

    public static final Histogram responseOrErrorCode;

    static {
        HistogramRegistry registry = HistogramRegistry.getInstance();
        Histogram found = registry.findHistogram("UMA.LogUpload.ResponseOrErrorCode");
        if (found == null) {
            found = registry.registerHistogram(new SparseHistogram("UMA.LogUpload.ResponseOrErrorCode"));
        }
        // A same-named histogram of another kind makes class initialization fail.
        if (!(found instanceof SparseHistogram)) {
            throw new IllegalStateException("Already registered as non-sparse histogram");
        }
        responseOrErrorCode = found;
    }
}
