/*
 * Widget kind of MessageWrapper around a CampaignMessage; the type it serializes under comes from
 * that message's variant.
 */
package app.inapp.message;

public final class WidgetMessageWrapper extends MessageWrapper.Widget {
    public final CampaignMessage widgetMessage;

    public WidgetMessageWrapper(CampaignMessage message) {
        this.widgetMessage = message;
    }

    public final CampaignMessage getMessage() {
        return this.widgetMessage;
    }
}
