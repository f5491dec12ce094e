/*
 * Sends CodecEvents to SlothAnalytics under the name sloth.reportWebAmEvent. followed by the label
 * for the event's code, with the event's params attached. Nothing is sent while analytics is
 * disabled, and send is an alias for report.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.sloth.SlothAnalytics;

import codec.CodecEvent;

import java.util.Map;

public final class WebAmEventReporter {

    public final SlothAnalytics analytics;

    public WebAmEventReporter(SlothAnalytics slothAnalytics) {
        this.analytics = slothAnalytics;
    }

    /** report under the name the sloth scopes send by. */
    public final void send(CodecEvent codecEvent) {
        report(codecEvent);
    }

    public final void report(CodecEvent codecEvent) {
        SlothAnalytics slothAnalytics = this.analytics;
        if (slothAnalytics.isEnabled()) {
            String webEventName = EnumLabels.webEventName(codecEvent.eventCode);
            // params must be a Map, or the cast throws ClassCastException.
            slothAnalytics.eventReporter.report("sloth.reportWebAmEvent.".concat(webEventName), (Map) codecEvent.params);
        }
    }
}
