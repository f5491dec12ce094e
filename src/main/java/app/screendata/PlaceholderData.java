package app.screendata;

import app.inapp.message.MessageContent;

/** A screen shown while its content is still loading: it owns no slides. */
public final class PlaceholderData extends ScreenData {
    public PlaceholderData(MessageContent source) {
        super(source);
    }
}
