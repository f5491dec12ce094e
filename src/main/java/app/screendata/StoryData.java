package app.screendata;

import app.inapp.message.MessageContent;

/** A story screen: its slides are shown by the stories pager, which is released when it closes. */
public final class StoryData extends ScreenData {
    public StoryData(MessageContent source) {
        super(source);
    }
}
