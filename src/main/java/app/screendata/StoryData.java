package app.screendata;

/**
 * A story screen (StoryRepository's ScreenItem.Story): its slides are shown by the stories pager,
 * which is released when it closes.
 */
public interface StoryData {
}
