/*
 * Reports where a flow came from. reportSource maps an integer code to a fixed source name and
 * logs it with the origin string under SourceEvent. isEnabled follows the sourceReporting feature
 * flag.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.IntParam;
import com.yandex.passport.internal.report.ReportValue;
import com.yandex.passport.internal.report.SourceEvent;

import reporting.BaseReporter;

public final class SourceReporter extends BaseReporter {
    public final FeatureFlags features;

    public SourceReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    @Override
    public final boolean isEnabled() {
        // Reads delegated flag index 29, which must stay paired with sourceReporting.
        return (Boolean) this.features.sourceReporting.getValue(this.features, FeatureFlags.delegatedProperties[29]);
    }

    public final void reportSource(int integer, String origin) {
        SourceEvent sourceEvent = SourceEvent.INSTANCE;
        // The origin parameter is built before the switch, but it is only logged if the code maps
        // to a name.
        IntParam intParam = new IntParam(origin, 21);
        String value;
        // Codes 1 to 5 map in order to "web_card", "standalone", "auth_sdk", "user_menu" and
        // "delete_forever_account"; for example, 4 logs "user_menu".
        switch (integer) {
            case 1:
                value = "web_card";
                break;
            case 2:
                value = "standalone";
                break;
            case 3:
                value = "auth_sdk";
                break;
            case 4:
                value = "user_menu";
                break;
            case 5:
                value = "delete_forever_account";
                break;
            default:
                // Any other code, 0 included, throws NullPointerException, and nothing is logged.
                throw null;
        }
        // Origin goes first and the mapped name second, with code 19.
        logReportsArray(sourceEvent, intParam, new ReportValue(value, 19, false));
    }
}
