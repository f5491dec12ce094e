package app.settings4;

import app.keyboard3.KeyboardWindowState;

/**
 * The identity fields are final. clickCount, isPinned and isHidden are the only mutable state and
 * start at 0, false and false.
 */
public final class SettingsEntry {
    public final KeyboardWindowState owner;
    public final KeyAction callback;
    public final long timestamp;
    public final int priority;
    public final int order;
    public int clickCount;
    public boolean isPinned;
    public boolean isHidden;
    /** The key changed the editor's text (the typing session sets it; a used subtype counts from it). */
    public boolean textChanged;

    public SettingsEntry(KeyboardWindowState owner, KeyAction callback, long timestamp, int priority, int order) {
        this.owner = owner;
        this.callback = callback;
        this.timestamp = timestamp;
        this.priority = priority;
        this.order = order;
        this.clickCount = 0;
        this.isPinned = false;
        this.isHidden = false;
    }
}
