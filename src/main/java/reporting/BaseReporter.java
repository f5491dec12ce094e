package reporting;

import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.ReportCategory;
import com.yandex.passport.internal.report.ReportEvent;
import com.yandex.passport.internal.report.ReportParam2;

import java.util.Arrays;
import java.util.Map;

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

    /** One event of the category with the map's entries as its parameters (the values as text). */
    public void logReportWithData(ReportCategory category, Map<String, ?> data) {
        ReportParam2[] params = new ReportParam2[data.size()];
        int i = 0;
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            params[i++] = new KeyValueParam(entry.getKey(), String.valueOf(entry.getValue()));
        }
        logReportsArray(category, params);
    }
}
