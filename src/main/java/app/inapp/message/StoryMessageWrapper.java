/*
 * Story kind of MessageWrapper around a CampaignMessage; the type it serializes under comes from
 * that message's variant.
 */
package app.inapp.message;

public final class StoryMessageWrapper extends MessageWrapper.Story {
    public final CampaignMessage storyMessage;

    public StoryMessageWrapper(CampaignMessage message) {
        this.storyMessage = message;
    }

    public final CampaignMessage getMessage() {
        return this.storyMessage;
    }
}
