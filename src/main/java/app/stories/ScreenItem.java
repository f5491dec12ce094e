package app.stories;

import java.util.List;

import app.inapp.message.MessageContent;
import style.ItemStyle;

/**
 * Immutable row for one screen: message, label, style, child items, position, type and optional
 * expiry. ChainedComparator mode 0 breaks ties on the message's priority.
 */
public final class ScreenItem {

    public final MessageContent screen;
    public final String label;
    public final ItemStyle style;
    public final List items;
    public final int position;
    public final String type;
    public final Long expiresAt;

    public ScreenItem(
            MessageContent screen,
            String label,
            ItemStyle style,
            List items,
            int position,
            String type,
            Long expiresAt
    ) {
        this.screen = screen;
        this.label = label;
        this.style = style;
        this.items = items;
        this.position = position;
        this.type = type;
        this.expiresAt = expiresAt;
    }

    public ItemStyle getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    public MessageContent getScreen() {
        return screen;
    }

    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }

    public List getItems() {
        return items;
    }
}
