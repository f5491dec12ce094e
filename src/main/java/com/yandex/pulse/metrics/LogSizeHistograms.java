package com.yandex.pulse.metrics;

import histogram.Histogram;
import util.CollectionUtils;

// Histograms for recording the size of uploaded logs.
public abstract class LogSizeHistograms {

	/**
	 * Range 1 to 10000 with 50 buckets, created when the class loads.
	 */
	public static final Histogram logSizeOnSuccess =
		CollectionUtils.newHistogram(1, 10000, 50, "UMA.LogSize.OnSuccess");
}
