package tracking;

import android.view.View;

import app.metrics.EventReporter;

import java.util.Map;

/**
 * The keyboard's event tracker: track(event, params) reports an event to the app's event reporter
 * (the input view controller hands its tracker to the autocorrect controller). Made without a
 * reporter (the div layouts' action set), it reports nothing; as a div view action it applies to no
 * element's state.
 */
public final class Tracker implements actions.ViewAction {
    public final EventReporter reporter;

    public Tracker() {
        this(null);
    }

    public Tracker(EventReporter reporter) {
        this.reporter = reporter;
    }

    public void track(String event, Map params) {
        if (reporter != null) {
            reporter.report(event, params);
        }
    }

    @Override
    public boolean isApplicable(Object state) {
        return false;
    }

    @Override
    public void perform(View view) {
    }
}
