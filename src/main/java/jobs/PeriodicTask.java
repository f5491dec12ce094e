package jobs;

import app.launch.Launchable;
import app.launch.ResultCallback;
import app.metrics.EventReporter;
import paint.ReportStore;

import javax.inject.Provider;

/**
 * The periodic job's report step: the settings state that the state report (StateReporter / the
 * settings payload collector) keeps under "state_report" in the app's report store is sent as one
 * "state_report" event through the app's event reporter. Slot 3 gives the store, slot 6 the
 * reporter (PeriodicJobService). No report stored yet: nothing is sent and the run still succeeds.
 */
public final class PeriodicTask implements Launchable {
    public final Provider storeProvider;
    public final Provider reporterProvider;

    public PeriodicTask(Provider storeProvider, Provider reporterProvider) {
        this.storeProvider = storeProvider;
        this.reporterProvider = reporterProvider;
    }

    /** The report is sent synchronously in start(), so there is nothing left to stop. */
    @Override
    public void cancel() {
    }

    @Override
    public void start(ResultCallback resultCallback) {
        String report = ((ReportStore) this.storeProvider.get()).read("state_report");
        if (report != null) {
            ((EventReporter) this.reporterProvider.get()).reportValidatedEvent("state_report", report);
        }
        resultCallback.onResult(true);
    }
}
