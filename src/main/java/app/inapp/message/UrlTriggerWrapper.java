/*
 * Puts a UrlTrigger into the TriggerWrapper hierarchy and exposes it through getUrlTrigger.
 */
package app.inapp.message;

public final class UrlTriggerWrapper extends TriggerWrapper {
    public final UrlTrigger urlTrigger;

    public UrlTriggerWrapper(UrlTrigger urlTrigger) {
        this.urlTrigger = urlTrigger;
    }

    public final UrlTrigger getUrlTrigger() {
        return this.urlTrigger;
    }
}
