package app.keyboard2;

import containers.EventParams;

public final class TranslateEventSender {
    public final InputViewController owner;

    public TranslateEventSender(InputViewController owner) {
        this.owner = owner;
    }

    /**
     * Reports under the name "translate", with the params passed through unchanged.
     */
    public void logTranslate(EventParams eventParams) {
        owner.resourceCache.reportEvent("translate", eventParams);
    }
}
