package reporting;

import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportCategory;
import com.yandex.passport.internal.report.ReportEvent;
import com.yandex.passport.internal.report.ReportParam2;

import java.util.Arrays;

/**
 * Base of the account reporters. The reporters pass kind 7 with the EventReporter that their
 * events go to; a subclass gates all its reports by overriding isEnabled().
 */
public class BaseReporter {
    public final int kind;
    public final Object source;

    public BaseReporter(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public boolean isEnabled() {
        return true;
    }

    /** Sends one event of the category with the parameters in the order given. */
    public void logReportsArray(ReportCategory category, ReportParam2... params) {
        if (!isEnabled()) {
            return;
        }
        ((EventReporter) this.source).report(new ReportEvent(category, Arrays.asList(params)));
    }

    public void report(ReportCategory category, ReportParam2... params) {
        logReportsArray(category, params);
    }
}
