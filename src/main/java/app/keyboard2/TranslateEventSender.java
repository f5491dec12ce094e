/*
 * Reports translate events by passing the given parameter map to the owner's resourceCache under
 * the event name translate.
 */
package app.keyboard2;

import androidx.collection.ArrayMap;

public final class TranslateEventSender {
    public final InputViewController owner;

    public TranslateEventSender(InputViewController owner) {
        this.owner = owner;
    }

    public void logTranslate(ArrayMap eventParams) {
        owner.resourceCache.reportEvent("translate", eventParams);
    }
}
