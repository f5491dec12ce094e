/*
 * Drives the metrics lifecycle. start builds the network detector, persisted state, log stores,
 * upload timer and resume tracker, then loads unsent logs and bumps the session count. resume and
 * stop then toggle the stability flag, the network receiver and upload scheduling. updateReport
 * builds a fresh report with a system profile, drains the histograms that HistogramRecorder
 * collected into it, and stores the serialized log. It sets currentKey and histogramPrefix, which
 * HistogramRecorder reads to route samples. Every collaborator stays null until start runs, so
 * start must come first.
 */
package com.yandex.pulse.metrics;

import android.content.Context;
import android.content.Intent;
import android.os.DeadSystemException;

import com.google.protobuf.nano.MessageNano;
import com.yandex.pulse.metrics.ReportCategory;
import com.yandex.pulse.ComponentParams;
import com.yandex.pulse.PulseConfig2;
import com.yandex.pulse.ResourceIds;
import com.yandex.pulse.utils.RunnableScheduler;

import convert.StringConverter;
import app.dictionary.LayoutCalculator;
import histogram.HistogramObservers;
import histogram.HistogramRegistry;
import app.holder.TaggedHolder;
import params.ParamPair;
import util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class MetricsService {

	public final Context context;

	public final PulseConfig2 pulseConfig;

	public final Executor executor;

	public static final long shortIntervalMillis = TimeUnit.MINUTES.toMillis(5);

	public static final long longIntervalMillis = TimeUnit.MINUTES.toMillis(15);

	public NetworkChangeDetector networkDetector;
	public ConnectionState connectionState;
	public MetricsState metricsState;
	public StartupState startupState;
	public AppResumeTracker appResumeTracker;
	/**
	 * Holds the log stores, upload scheduler, uploader and config; MetricsTask type 0 uploads from
	 * it.
	 */
	public LayoutCalculator logManager;
	public UploadTimer uploadTimer;
	/**
	 * Created so that a client ID exists; updateReport reads the ID through this view's state.
	 */
	public LogStoreView clientIdView;
	/**
	 * updateReport puts a new ProtoHistograms here at its start and sets it back to null at its
	 * end.
	 */
	public ReportHolder reportHolder;
	public TaggedHolder stateListener;
	/**
	 * Set by MetricsTask after it builds the first report; from then on the timer task only
	 * cancels and stops itself.
	 */
	public boolean initialized;
	/**
	 * Session number for this run: the stored sessionCount plus one, passed into every report.
	 */
	public int launchCount;

	/**
	 * Maps a component key to its ComponentParams; in updateReport each entry gets its own
	 * registry, key and prefix.
	 */
	public final HashMap components = new HashMap();

	/**
	 * The values become the report's keyed reports, in this map's iteration order.
	 */
	public final HashMap keyedReports = new HashMap();

	/**
	 * When set, updateReport observes the global registry under this component's prefix with no
	 * key.
	 */
	public ComponentParams componentParams;

	public BasicReport reportParams;

	/**
	 * Routing state read by HistogramRecorder: a null key sends samples to the main stats, and a
	 * key sends them to that key's buffer, each under this prefix.
	 */
	public String histogramPrefix = "";

	public String currentKey = null;

	public MetricsService(Context context, Executor executor, PulseConfig2 pulseConfig) {
		this.context = context;
		this.executor = executor;
		this.pulseConfig = pulseConfig;
	}

	/**
	 * Builds a new report, fills its system profile, flushes the resume and launch counters into
	 * it, and adds the listener to each component's registry. It then moves the collected
	 * histograms into the log, stores the log's bytes and leaves the holder null.
	 */
	public final void updateReport() {
		reportHolder.service = new ProtoHistograms(context, clientIdView.state.metricsData.clientId,
			launchCount, reportParams, (KeyedReport[]) keyedReports.values().toArray(new KeyedReport[keyedReports.size()]));

		// Fill in the system profile of the new report.
		ProtoHistograms report = (ProtoHistograms) reportHolder.service;
		ConnectionState connection = connectionState;
		SystemProfileProto profile = report.log.systemProfile;
		// clientInfo is created on demand; report params, when present, then supply the device ID
		// and API key.
		if (profile.clientInfo == null) {
			profile.clientInfo = new ClientInfoProto(1);
		}
		ReportCategory category = report.reportParams;
		if (category != null) {
			ClientInfoProto clientInfo = profile.clientInfo;
			ComponentParams params = (ComponentParams) category.params;
			clientInfo.deviceId = params.metricaDeviceId;
			clientInfo.apiKey = params.metricaApiKey;
		}
		ClientInfoProto clientInfo = profile.clientInfo;
		Context reportContext = report.context;
		// Form factor is 2 when the resource bucket is at least 2, and 1 otherwise; for example,
		// bucket 3 gives 2 and bucket 0 gives 1.
		clientInfo.formFactor = reportContext.getResources().getInteger(ResourceIds.integer.me_min_screen_width_bucket) >= 2 ? 2 : 1;
		profile.clientInfo.sdkVersion = "PulseSDK 2.3.0";
		if (profile.hardware == null) {
			profile.hardware = new HardwareProto();
		}
		HardwareProto hardware = profile.hardware;
		if (hardware.cpu == null) {
			hardware.cpu = new ProtoRecord(1);
		}
		ProtoRecord cpu = profile.hardware.cpu;
		// CPU status and count are fixed values; only the total comes from CpuInfo.coreCount.
		cpu.status = "unknown";
		cpu.count = 0;
		ProtoRecord cpuRecord = profile.hardware.cpu;
		AtomicReference displayCache = DisplayInfo.cache;
		cpuRecord.total = CpuInfo.coreCount;
		if (category != null) {
			ParamPair[] pairs = (ParamPair[]) category.pairs;
			// Custom params are written only for a non-empty pair array, and each pair becomes one
			// entry with its key and value passed through StringConverter.
			if (pairs != null && pairs.length != 0) {
				profile.customParams = new ProtoEntry[pairs.length];
				for (int j = 0; j < pairs.length; j++) {
					profile.customParams[j] = new ProtoEntry(0);
					profile.customParams[j].key = StringConverter.convert(pairs[j].key);
					profile.customParams[j].value = StringConverter.convert(pairs[j].value);
				}
			}
		}
		if (profile.hardware == null) {
			profile.hardware = new HardwareProto();
		}
		// Width, height and density each come from a separate display-metrics lookup on the
		// report's context.
		profile.hardware.screenWidth = DisplayInfo.getDisplayMetrics(reportContext).widthPixels;
		profile.hardware.screenHeight = DisplayInfo.getDisplayMetrics(reportContext).heightPixels;
		profile.hardware.screenDensity = DisplayInfo.getDisplayMetrics(reportContext).density;
		if (connection != null) {
			if (profile.network == null) {
				profile.network = new ProtoEntry(1);
			}
			// The entry's value records whether the type changed since the last report, and its
			// key holds the mapped type.
			profile.network.value = connection.typeChanged;
			ProtoEntry network = profile.network;
			// types 6 and 7 are swapped in the reported values
			int networkType;
			switch (connection.connectionType) {
				case 1:
					networkType = 1;
					break;
				case 2:
					networkType = 2;
					break;
				case 3:
					networkType = 3;
					break;
				case 4:
					networkType = 4;
					break;
				case 5:
					networkType = 5;
					break;
				case 6:
					networkType = 7;
					break;
				case 7:
					networkType = 6;
					break;
				default:
					networkType = 0;
					break;
			}
			network.key = networkType;
			// After reporting, the detector's current type becomes the new baseline,
			// seenConnection latches true once any non-zero type is seen, and the change flag is
			// cleared for the next report.
			connection.connectionType = connection.detector.connectionType;
			if (connection.connectionType != 0) {
				connection.seenConnection = true;
			}
			connection.typeChanged = false;
		}

		// Report pending resume and launch counts.
		AppResumeTracker tracker = appResumeTracker;
		// Pending resumes go into bucket 0 of a lazily created two-value histogram and launches
		// into bucket 1, and each counter is then reset to 0. The state is saved once if either
		// counter was non-zero; for example, 3 resumes and 1 launch add 3 to bucket 0 and 1 to
		// bucket 1.
		Integer resumes = tracker.stability().count;
		int resumeCount = resumes == null ? 0 : resumes;
		Integer zero = 0;
		boolean changed;
		if (resumeCount != 0) {
			if (tracker.resumeStatus == null) {
				tracker.resumeStatus = CollectionUtils.newEnumHistogram(2, "AppResumeStatus");
			}
			tracker.resumeStatus.addCount(0, resumeCount);
			tracker.stability().count = zero;
			changed = true;
		} else {
			changed = false;
		}
		Integer launches = tracker.stability().total;
		int launchTotal = launches == null ? 0 : launches;
		if (launchTotal != 0) {
			if (tracker.resumeStatus == null) {
				tracker.resumeStatus = CollectionUtils.newEnumHistogram(2, "AppResumeStatus");
			}
			tracker.resumeStatus.addCount(1, launchTotal);
			tracker.stability().total = zero;
			changed = true;
		}
		if (changed) {
			tracker.state.save();
		}

		if (componentParams != null) {
			// The main component has a null key, so samples routed by HistogramRecorder go to the
			// report's main stats.
			currentKey = null;
			histogramPrefix = componentParams.histogramPrefix;
			HistogramRegistry registry = HistogramRegistry.getInstance();
			TaggedHolder listener = stateListener;
			String registryName = registry.name;
			// Observer lists are changed only under HistogramObservers.LOCK, constructing a
			// HistogramObservers first when none exists.
			synchronized (HistogramObservers.LOCK) {
				if (HistogramObservers.instance == null) {
					new HistogramObservers();
				}
				HistogramObservers.forRegistry(registryName).addObserver(listener);
			}
		}

		// Each entry switches key and prefix before the listener is added to the registry named by
		// its key; after the loop, the last entry's key and prefix stay in effect.
		for (Map.Entry entry : (Set<Map.Entry>) components.entrySet()) {
			currentKey = (String) entry.getKey();
			histogramPrefix = ((ComponentParams) entry.getValue()).histogramPrefix;
			HistogramRegistry registry = HistogramRegistry.forName(currentKey);
			TaggedHolder listener = stateListener;
			String registryName = registry.name;
			synchronized (HistogramObservers.LOCK) {
				if (HistogramObservers.instance == null) {
					new HistogramObservers();
				}
				HistogramObservers.forRegistry(registryName).addObserver(listener);
			}
		}

		// Move the collected histograms into the log and store it.
		ReportHolder holder = reportHolder;
		LogStores logStores = (LogStores) logManager.logStores;
		ProtoHistograms collected = (ProtoHistograms) holder.service;
		// The list is cleared in finally, so it is emptied even if the copy throws.
		ArrayList pendingStats = collected.stats.histograms;
		HistogramProto[] histograms;
		try {
			histograms = (HistogramProto[]) pendingStats.toArray(new HistogramProto[pendingStats.size()]);
		} finally {
			pendingStats.clear();
		}
		MetricsLogProto log = collected.log;
		log.histograms = histograms;
		// Keyed reports and keyed logs are matched by index, and a key with no buffered samples
		// leaves its keyed log unchanged.
		for (int i = 0; i < collected.keyedReports.length; i++) {
			KeyedReport keyedReport = collected.keyedReports[i];
			HistogramBuffer buffer = (HistogramBuffer) collected.pending.get(keyedReport.getKey());
			if (buffer != null) {
				KeyedLogProto keyedLog = log.keyedLogs[i];
				ArrayList keyedStats = buffer.histograms;
				HistogramProto[] keyedHistograms;
				try {
					keyedHistograms = (HistogramProto[]) keyedStats.toArray(new HistogramProto[keyedStats.size()]);
				} finally {
					keyedStats.clear();
				}
				keyedLog.histograms = keyedHistograms;
			}
		}
		byte[] bytes = MessageNano.toByteArray(((ProtoHistograms) holder.service).log);
		// Only a non-empty serialization is stored, in the store that matches logType 0 or 1; any
		// other type stores nothing.
		if (bytes != null && bytes.length > 0) {
			int logType = ((ProtoHistograms) holder.service).logType;
			if (logType == 0) {
				logStores.persistentLogStore.storeLog(bytes);
			} else if (logType == 1) {
				logStores.ongoingLogStore.storeLog(bytes);
			}
		}
		// The holder stays empty until the next updateReport builds another report.
		holder.service = null;
	}

	/**
	 * Builds all collaborators, restores saved logs and counters, and then either resumes at once
	 * or cancels the upload scheduler until resume. Each call replaces every component.
	 */
	public final void start(boolean immediate) {
		networkDetector = new NetworkChangeDetector(context, new HistogramRecorder(this));
		connectionState = new ConnectionState(networkDetector);

		// init saved metrics data
		metricsState = new MetricsState(context.getFilesDir(), executor);

		// init persisted Log Manager
		logManager = new LayoutCalculator();
		logManager.pulseConfig = pulseConfig;
		logManager.logStores = new LogStores(metricsState);

		{
			// init Report
			reportHolder = new ReportHolder();

			stateListener = new TaggedHolder(new HistogramRecorder(this));

			// Creating this view generates and saves a client ID when none is stored.
			clientIdView = new LogStoreView(metricsState);
		}

		// init Upload Timer
		uploadTimer = new UploadTimer(new MetricsTask(1, this), new HistogramRecorder(this));

		// app resume tracker
		startupState = new StartupState(metricsState);
		appResumeTracker = new AppResumeTracker(metricsState);
		// Unless the startup state reports moved, the stability flag is set true and saved and the
		// launch total is incremented. launching is also set, so the next resume is not counted as
		// a resume.
		if (!startupState.moved) {
			MetricsData data = metricsState.metricsData;
			if (data.stability == null) {
				data.stability = new ProtoRecord(0);
			}
			metricsState.metricsData.stability.status = Boolean.TRUE;
			metricsState.save();
			AppResumeTracker tracker = appResumeTracker;
			ProtoRecord record = tracker.stability();
			Integer launches = tracker.stability().total;
			record.total = (launches == null ? 0 : launches.intValue()) + 1;
			tracker.state.save();
			appResumeTracker.launching = true;
		}

		// load unsent logs
		LayoutCalculator manager = logManager;
		LogStores logStores = (LogStores) manager.logStores;
		LogStore persistentLogStore = logStores.persistentLogStore;
		UnsentLog[] persistentLogs = persistentLogStore.view.getLogs();
		// A store with no saved logs adds bucket 1 to the load-status histogram; a store with
		// saved logs appends them and adds bucket 0.
		if (persistentLogs == null) {
			UnsentLogsHistograms.loadStatus.add(1);
		} else {
			Collections.addAll(persistentLogStore.logs, persistentLogs);
			UnsentLogsHistograms.loadStatus.add(0);
		}
		LogStore ongoingLogStore = logStores.ongoingLogStore;
		UnsentLog[] ongoingLogs = ongoingLogStore.view.getLogs();
		if (ongoingLogs == null) {
			UnsentLogsHistograms.loadStatus.add(1);
		} else {
			Collections.addAll(ongoingLogStore.logs, ongoingLogs);
			UnsentLogsHistograms.loadStatus.add(0);
		}
		// stop persists unsent logs only after this flag is set.
		logStores.started = true;
		// The scheduler runs MetricsTask type 0 against the log manager, starting at the initial
		// interval.
		UploadScheduler scheduler = new UploadScheduler(new MetricsTask(0, manager));
		scheduler.interval = UploadScheduler.initialInterval;
		manager.uploadScheduler = scheduler;

		Integer sessionCount = metricsState.metricsData.sessionCount;
		// The session count starts at 1 when none is stored; for example, a stored 4 gives
		// launchCount 5, which is written back and saved.
		launchCount = (sessionCount != null ? sessionCount.intValue() : 0) + 1;
		metricsState.metricsData.sessionCount = launchCount;
		metricsState.save();

		// resumeUploads runs here only on the log manager's first start.
		if (!logManager.initialized) {
			logManager.initialized = true;
			logManager.resumeUploads();
		}

		// Without immediate, the scheduler that was just set up is cancelled until resume is
		// called.
		if (immediate) {
			resume();
		} else {
			RunnableScheduler uploadScheduler = (UploadScheduler) logManager.uploadScheduler;
			if (uploadScheduler != null) {
				uploadScheduler.cancel();
			}
		}
	}

	/**
	 * Ends a session: it marks stability true, unregisters the network receiver, cancels the
	 * upload timer and scheduler, builds and stores a final report, persists unsent logs, and
	 * hands dirty state to the executor.
	 */
	public final void stop() {
		// mark the session as stopped
		MetricsState state = startupState.state;
		MetricsData data = state.metricsData;
		if (data.stability == null) {
			data.stability = new ProtoRecord(0);
		}
		state.metricsData.stability.status = Boolean.TRUE;
		state.save();

		NetworkChangeDetector detector = networkDetector;
		if (detector.registered) {
			try {
				detector.context.unregisterReceiver(detector);
			} catch (RuntimeException e) {
				// A failed unregister caused by a dead system process is ignored; any other
				// runtime failure propagates before registered is cleared.
				if (!(e.getCause() instanceof DeadSystemException)) {
					throw e;
				}
			}
			detector.registered = false;
		}
		uploadTimer.cancel();

		// stop log uploads
		RunnableScheduler uploadScheduler = (UploadScheduler) logManager.uploadScheduler;
		if (uploadScheduler != null) {
			uploadScheduler.cancel();
		}

		// Dispatch metrics for the last session.
		updateReport();

		LogStores logStores = (LogStores) logManager.logStores;
		if (logStores.started) {
			logStores.persistentLogStore.persistUnsentLogs();
			logStores.ongoingLogStore.persistUnsentLogs();
		}

		MetricsState metrics = metricsState;
		// The pending delayed save message is removed, and the current data goes to the executor
		// right away instead.
		if (metrics.dirty) {
			metrics.dirty = false;
			metrics.handler.removeMessages(0);
			byte[] bytes = MessageNano.toByteArray(metrics.metricsData);
			metrics.executor.execute(new PersistTask(0, metrics.file, bytes));
		}
	}

	/**
	 * Starts a foreground session: it marks stability false, counts a resume unless this one
	 * follows a launch, registers the network receiver, starts the upload timer and resumes
	 * uploads.
	 */
	public final void resume() {
		MetricsState state = startupState.state;
		MetricsData data = state.metricsData;
		if (data.stability == null) {
			data.stability = new ProtoRecord(0);
		}
		state.metricsData.stability.status = Boolean.FALSE;
		state.save();

		AppResumeTracker tracker = appResumeTracker;
		// The first resume after a launch only clears launching, so that launch is not also
		// counted as a resume.
		if (tracker.launching) {
			tracker.launching = false;
		} else {
			ProtoRecord record = tracker.stability();
			Integer resumes = tracker.stability().count;
			record.count = (resumes == null ? 0 : resumes.intValue()) + 1;
			tracker.state.save();
		}

		NetworkChangeDetector detector = networkDetector;
		if (!detector.registered) {
			// With checkOnRegister set, message 1 asks MetricsHandler for an immediate connection
			// check.
			if (detector.checkOnRegister) {
				detector.handler.sendEmptyMessage(1);
			}
			Intent intent = null;
			try {
				// A returned intent makes MetricsHandler skip the next broadcast; a registration
				// error leaves intent null, but registered is still set.
				intent = detector.context.registerReceiver(detector, detector.intentFilter);
			} catch (IllegalArgumentException e) {
				// the receiver could not be registered
			}
			detector.ignoreNextBroadcast = intent != null;
			detector.registered = true;
		}

		UploadTimer timer = uploadTimer;
		long delay = UploadTimer.initialDelay;
		timer.started = true;
		// The delayed message is sent only when the timer is neither pending nor running, so
		// repeated resumes don't stack timer messages.
		if (!timer.pending && !timer.running) {
			timer.pending = true;
			timer.handler.sendEmptyMessageDelayed(0, delay);
		}
		logManager.resumeUploads();
	}

}
