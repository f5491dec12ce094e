package emoji2;

/**
 * One tab of the emoji panel: its category (0..8, 9 for kaomoji) and the icon drawable shown for
 * it. EmojiPresenter.getTabs builds them; the views call it EmojiTab.
 */
public final class CardPayload {
    public final int category;
    public final int icon;

    public CardPayload(int category, int icon) {
        this.category = category;
        this.icon = icon;
    }
}
