/*
 * Puts an EventTrigger into the TriggerWrapper hierarchy, whose getTriggerValue and toJson unwrap
 * it.
 */
package app.inapp.message;

public final class EventTriggerWrapper extends TriggerWrapper {
    public final EventTrigger eventTrigger;

    public EventTriggerWrapper(EventTrigger eventTrigger) {
        this.eventTrigger = eventTrigger;
    }

    public final EventTrigger getEventTrigger() {
        return this.eventTrigger;
    }
}
