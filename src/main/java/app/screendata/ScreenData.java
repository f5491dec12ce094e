package app.screendata;

import app.inapp.message.MessageContent;

/**
 * What a shown in-app screen displays: the message it came from (its id, show limits and the log
 * URLs reported when it is shown and closed) and, by subclass, the kind of screen.
 */
public abstract class ScreenData {
    public final MessageContent source;

    protected ScreenData(MessageContent source) {
        this.source = source;
    }
}
