package app.suggest;

import app.metrics.EventReporter;

/**
 * The suggest counters' owner (the target of the TaggedCallback they are made with): the reporter that
 * their counts go to as events with a JSON payload (suctr, suctr_detailed, suctr_ext, suctr_group).
 */
public final class ParseClidsReference {
    public final EventReporter eventReporter;

    public ParseClidsReference(EventReporter eventReporter) {
        this.eventReporter = eventReporter;
    }
}
