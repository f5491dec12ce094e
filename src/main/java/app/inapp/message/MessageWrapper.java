package app.inapp.message;

import org.json.JSONException;
import org.json.JSONObject;

import core.CornerTypeException;
import app.template.JsonSource;

/**
 * Behaviour dispatches by instanceof on exactly four subclasses: fullscreen, story, flex and
 * widget.
 */
public abstract class MessageWrapper implements JsonSource {
    /**
     * Any other subclass throws CornerTypeException, so a new wrapper needs a branch here and in
     * toJson.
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
