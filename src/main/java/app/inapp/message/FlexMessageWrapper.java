/*
 * Flex kind of MessageWrapper; it only holds the CampaignMessage, whose variant decides the
 * serialized type.
 */
package app.inapp.message;

public final class FlexMessageWrapper extends MessageWrapper.Flex {
    public final CampaignMessage flexMessage;

    public FlexMessageWrapper(CampaignMessage message) {
        this.flexMessage = message;
    }

    public final CampaignMessage getMessage() {
        return this.flexMessage;
    }
}
