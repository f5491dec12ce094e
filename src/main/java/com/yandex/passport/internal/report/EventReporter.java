package com.yandex.passport.internal.report;
import com.yandex.passport.internal.di.PassportDi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.yandex.passport.internal.features.FeatureFlags;

public final class EventReporter {
    public final ReportEnvironment environment;
    public final FeatureFlags features;
    public final EventSender reporter;

    public EventReporter(EventSender eventSender, ReportEnvironment environment, FeatureFlags featureFlags) {
        this.reporter = eventSender;
        this.environment = environment;
        this.features = featureFlags;
    }

    /**
     * Does nothing when event reporting is disabled; no parameters are read or sent.
     */
    public final void report(ReportEvent event) {
        if (this.features.isEventReportingEnabled()) {
            String type = event.type.toString();
            // Event parameters followed by the environment's common parameters
            List params = kotlin.collections.CollectionsKt.plus((Collection) event.params, (Iterable) this.environment.getCommonParams());
            int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(params, 10));
            // Uses at least 16 buckets, and the computed capacity when that is larger.
            Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            // A later parameter with a name already seen overwrites the value. The key keeps its
            // first position.
            for (EventParam param : (List<EventParam>) params) {
                linkedHashMap.put(param.getName(), param.getValue());
            }
            this.reporter.send(type, linkedHashMap);
        }
    }

    /**
     * Reports an event given by its name and its own parameters (the bouncer's "native.finish" with
     * its "result"), followed by the environment's common parameters; a later parameter with a name
     * already seen overwrites the value. Does nothing when event reporting is disabled.
     */
    public final void report(String name, Map params) {
        if (this.features.isEventReportingEnabled()) {
            Map linkedHashMap = new LinkedHashMap(params);
            for (EventParam param : (List<EventParam>) this.environment.getCommonParams()) {
                linkedHashMap.put(param.getName(), param.getValue());
            }
            this.reporter.send(name, linkedHashMap);
        }
    }
    /**
     * An event reporter of its own for a screen's view model (the bouncer's): it sends through the
     * process component's sender, environment and features.
     */
    public EventReporter() {
        this(PassportDi.getComponent().getReportEventReporter());
    }

    private EventReporter(EventReporter shared) {
        this(shared.reporter, shared.environment, shared.features);
    }
}
