/*
 * Holds one screen: its MessageContent with a label, style, card list, position and type. The
 * nested Flex, Cards and Story classes set the label to "flex", "cards" or "story" and pass an
 * empty type and no expiry. ChainedComparator mode 0 reads the screen's priority from these items.
 */
package app.stories;

import java.util.List;

import app.inapp.message.MessageContent;
import style.ItemStyle;

public class ScreenItem extends app.screendata.ScreenData {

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
        // The screen is passed to the ScreenData superclass as well as kept in this class's field.
        super(screen);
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

    /** A flex screen: its message and flex style (StoryRepository's result for a flex item). */
    public static final class Flex extends ScreenItem {
        public Flex(MessageContent screen, ItemStyle style) {
            // A flex item carries no cards: items is null and position is 0, so callers of
            // getItems must allow for null.
            super(screen, "flex", style, null, 0, "", null);
        }
    }

    /** A fullscreen or widget screen: its message and its one converted card. */
    public static final class Cards extends ScreenItem {
        public Cards(MessageContent screen, List cards) {
            // Position is set to the card count, so three cards give position 3; cards must be
            // non-null because size() is called on it.
            super(screen, "cards", null, cards, cards.size(), "", null);
        }
    }

    /** A story: its message and its parts' cards in order. */
    public static final class Story extends ScreenItem implements app.screendata.StoryData {
        public Story(MessageContent screen, List cards) {
            // As with Cards, position is the number of cards.
            super(screen, "story", null, cards, cards.size(), "", null);
        }
    }
}
