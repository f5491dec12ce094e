package app.input;

import java.util.List;

/**
 * The remaining no-op callbacks of PlatformShim's default instance (the store and emoji source that
 * keep and find nothing): a tag seen, a fresh list, an emoji group (empty), release.
 */
public interface InputCallbacks {
    void onTag(String tag);

    Object createList();

    List getEmojiGroup(int group);

    void release();
}
