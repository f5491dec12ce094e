/*
 * Sealed wrapper over the four message kinds. Each concrete subclass holds one message, and the
 * shared methods here find it by instanceof checks. getMessageContent returns the message through
 * the common MessageContent view, and toJson delegates to the message's own serializer, so the
 * JSON type tag comes from the message rather than from the wrapper.
 */
package app.inapp.message;

import org.json.JSONException;
import org.json.JSONObject;

import core.CornerTypeException;
import app.template.JsonSource;

public abstract sealed class MessageWrapper implements JsonSource permits MessageWrapper.Fullscreen, MessageWrapper.Story, MessageWrapper.Flex, MessageWrapper.Widget {
    /** The wrapped message; each kind answers its own message type. */
    public abstract MessageContent getMessage();

    // The four kinds under the names Kotlin callers match on (is MessageWrapper.Flex); each has one
    // implementation, the *MessageWrapper class of its name.
    public abstract static sealed class Fullscreen extends MessageWrapper permits FullscreenMessageWrapper {
        @Override
        public abstract FullscreenMessage getMessage();
    }

    public abstract static sealed class Story extends MessageWrapper permits StoryMessageWrapper {
        @Override
        public abstract CampaignMessage getMessage();
    }

    public abstract static sealed class Flex extends MessageWrapper permits FlexMessageWrapper {
        @Override
        public abstract CampaignMessage getMessage();
    }

    public abstract static sealed class Widget extends MessageWrapper permits WidgetMessageWrapper {
        @Override
        public abstract CampaignMessage getMessage();
    }

    /**
     * Tests the four concrete classes in turn and returns the same object getMessage would. Any
     * other subclass would reach the CornerTypeException, so a kind added to permits needs a
     * branch here and in toJson.
     */
    public final MessageContent getMessageContent() {
        MessageContent messageContent;
        if (this instanceof FullscreenMessageWrapper) {
            messageContent = ((FullscreenMessageWrapper) this).getMessage();
        } else if (this instanceof StoryMessageWrapper) {
            messageContent = ((StoryMessageWrapper) this).getMessage();
        } else if (this instanceof FlexMessageWrapper) {
            messageContent = ((FlexMessageWrapper) this).getMessage();
        } else {
            if (!(this instanceof WidgetMessageWrapper)) {
                throw new CornerTypeException(false);
            }
            messageContent = ((WidgetMessageWrapper) this).getMessage();
        }
        return messageContent;
    }

    /**
     * Story, Flex and Widget all hold a CampaignMessage, and its variant, not the wrapper, picks
     * "story", "flex" or "widget". A StoryMessageWrapper around a variant 0 message therefore
     * writes "flex", so the wrapper kind and the variant must be kept in step.
     */
    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject;
        if (this instanceof FullscreenMessageWrapper) {
            jsonObject = ((FullscreenMessageWrapper) this).getMessage().toJson();
        } else if (this instanceof StoryMessageWrapper) {
            jsonObject = ((StoryMessageWrapper) this).getMessage().toJson();
        } else if (this instanceof FlexMessageWrapper) {
            jsonObject = ((FlexMessageWrapper) this).getMessage().toJson();
        } else {
            if (!(this instanceof WidgetMessageWrapper)) {
                throw new CornerTypeException(false);
            }
            jsonObject = ((WidgetMessageWrapper) this).getMessage().toJson();
        }
        return jsonObject;
    }
}
