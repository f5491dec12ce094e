/*
 * Runnable with two jobs, chosen by kind. Kind 0 stops the presenter's refresh handler, appends
 * the given selection to the stored list and saves it, calls the third object and runs the
 * resolver's action, then clears the handler. Any other kind reports first-input-delay metrics for
 * an InputDelayListener.
 */
package app.language;

import android.os.Handler;

import androidx.appcompat.widget.L0_2;
import androidx.recyclerview.widget.T_2;

import app.locale.LocaleSelection;
import app.metrics.InputDelayListener;
import app.timer.SessionInfo;
import app.wire.MetricsTracker;
import app.wire.TimeStamp;
import condition.Action;

import java.util.Collection;
import java.util.List;

public final class MainTask implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;

    public MainTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.receiver = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LanguagesPresenter presenter = (LanguagesPresenter) this.receiver;
                Handler handler = presenter.refreshHandler;
                // Without a handler the task does nothing, so clearing the handler at the end
                // turns a second run into a no-op.
                if (handler != null) {
                    // Message 2 makes RefreshHandler stop its timer.
                    handler.sendMessage(handler.obtainMessage(2));
                    // The stored list with the new selection added at its end. For example, [en,
                    // de] plus fr gives [en, de, fr].
                    presenter.repository.updateAccounts(new java.util.ArrayList<>(kotlin.collections.CollectionsKt.plus((Collection) (List) this.first, (LocaleSelection) this.second)));
                    ((T_2) this.third).c();
                    ((Action) presenter.resolver.get()).run();
                    presenter.refreshHandler = null;
                    return;
                }
                return;
            default:
                InputDelayListener listener = (InputDelayListener) this.receiver;
                if (listener.enabled) {
                    TimeStamp inputTime = (TimeStamp) this.second;
                    TimeStamp startTime = (TimeStamp) this.first;
                    MetricsTracker metrics = listener.tracker.metrics;
                    // The delay is input time minus start time. For example, 1120 − 1000 = 120.
                    metrics.report("FirstInputDelay", inputTime.time - startTime.time, (String) this.third, metrics.config);
                    long sinceStart = startTime.time - metrics.clock().startTime;
                    SessionInfo session = metrics.session;
                    String name = (String) session.sessionName;
                    // Falls back to the default session's value when the session has no name.
                    String sessionName = name != null ? name : (String) ((L0_2) session.defaultSession).a;
                    metrics.reporter.reportAdditionalMetric(metrics.reporterConfig, "FirstInputTime", sinceStart, sessionName);
                    return;
                }
                return;
        }
    }
}
