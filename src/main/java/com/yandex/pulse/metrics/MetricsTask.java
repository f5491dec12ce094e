/*
 * Runnable with two jobs, chosen by type. Type 0 runs against the log manager: it stages a log
 * from the persistent store, or else from the ongoing store, and uploads it hex-encoded with its
 * hash, creating the uploader on first use. Any other type runs against MetricsService: it builds
 * the first report when no logs are waiting, then resumes uploads and stops the upload timer.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.PulseConfig2;
import com.yandex.pulse.utils.RunnableScheduler;

import app.dictionary.LayoutCalculator;

import java.util.ArrayList;

public final class MetricsTask implements Runnable {

	public final int type;
	public final Object target;

	public MetricsTask(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override public final void run() {
		switch (type) {
			case 0: {
				LayoutCalculator layoutCalculator = (LayoutCalculator) target;

				// Before the log manager is initialized, the scheduler is reset to retry after
				// retryDelay.
				if (!layoutCalculator.initialized) {
					final RunnableScheduler uploadScheduler = (UploadScheduler) layoutCalculator.uploadScheduler;
					uploadScheduler.cancel();
					uploadScheduler.postDelayed(UploadScheduler.retryDelay);

					return;
				}

				final LogStores logStores = (LogStores) layoutCalculator.logStores;
				// With nothing to send, the scheduler is cancelled and scheduled again.
				if (!logStores.hasLogs()) {
					((UploadScheduler) layoutCalculator.uploadScheduler).cancel();
					((UploadScheduler) layoutCalculator.uploadScheduler).schedule(true);

					return;
				}

				final LogStore persistentLogStore = logStores.persistentLogStore;
				final LogStore ongoingLogStore = logStores.ongoingLogStore;

				// Stage the newest log when nothing is staged yet.
				if (!persistentLogStore.hasStagedLog() && !ongoingLogStore.hasStagedLog()) {
					if (persistentLogStore.logs.size() > 0) {
						ArrayList logs = persistentLogStore.logs;
						if (logs.size() == 0) {
							throw new IllegalStateException("No logs to stage.");
						}
						persistentLogStore.stagedLogIndex = logs.size() - 1;
					} else {
						ArrayList logs = ongoingLogStore.logs;
						if (logs.size() == 0) {
							throw new IllegalStateException("No logs to stage.");
						}
						ongoingLogStore.stagedLogIndex = logs.size() - 1;
					}
				}

				if (layoutCalculator.logUploader == null) {
					final PulseConfig2 pulseConfig = (PulseConfig2) layoutCalculator.pulseConfig;
					layoutCalculator.logUploader = pulseConfig.createLogUploader(pulseConfig.uploaderParams, new HistogramRecorder(layoutCalculator));
				}

				final byte[] logData =
					persistentLogStore.hasStagedLog()
						? ((UnsentLog) persistentLogStore.logs.get(persistentLogStore.stagedLogIndex)).data
						: ((UnsentLog) ongoingLogStore.logs.get(ongoingLogStore.stagedLogIndex)).data;

				// Convert bytes to hex and store in the string.
				char[] hex = new char[logData.length * 2];
				for (int i = 0; i < logData.length; i++) {
					byte value = logData[i];
					char[] digits = CodecUtils.HEX_DIGITS;
					hex[i * 2] = digits[value >> 4 & 0xf];
					hex[i * 2 + 1] = digits[value & 0xf];
				}
				final String dataString = new String(hex);

				((LogUploader) layoutCalculator.logUploader).upload(dataString,
					persistentLogStore.hasStagedLog() ?
						((UnsentLog) persistentLogStore.logs.get(persistentLogStore.stagedLogIndex)).hash
						: ((UnsentLog) ongoingLogStore.logs.get(ongoingLogStore.stagedLogIndex)).hash);

				return;
			}
			default: {
				MetricsService metricsService = (MetricsService) target;

				// Once a first report exists the timer just shuts down; while logs are waiting, no
				// new report is built.
				if (metricsService.initialized) {
					metricsService.uploadTimer.cancel();
					metricsService.uploadTimer.stop();
				} else if (((LogStores) metricsService.logManager.logStores).hasLogs()) {

					metricsService.logManager.resumeUploads();
					metricsService.uploadTimer.stop();
				} else {

					metricsService.updateReport();

					metricsService.logManager.resumeUploads();
					metricsService.uploadTimer.stop();
					metricsService.initialized = true;
				}

				return;
			}
		}
	}

}
