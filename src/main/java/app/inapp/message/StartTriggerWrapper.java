/*
 * Puts a StartTrigger into the TriggerWrapper hierarchy; with no getter of its own, it is read
 * through the public field or getTriggerValue.
 */
package app.inapp.message;

public final class StartTriggerWrapper extends TriggerWrapper {
    public final StartTrigger startTrigger;

    public StartTriggerWrapper(StartTrigger startTrigger) {
        this.startTrigger = startTrigger;
    }
}
