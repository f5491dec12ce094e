/*
 * Holds one shared three-value enum histogram, created once when the class loads.
 */
package com.yandex.pulse.metrics;

import histogram.Histogram;
import util.CollectionUtils;

// Histograms for recording load statuses.
public abstract class LoadStatusHistograms {

	public static final Histogram loadStatus =
		CollectionUtils.newEnumHistogram(3, "MetricsState.LoadStatus");
}
