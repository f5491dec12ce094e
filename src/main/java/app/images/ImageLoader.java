package app.images;

/**
 * The actions of the emoji panel's promo card (app.emoji.card.CardViewHolder): its button and its
 * close button. The emoji presenter hands one to the list (AdapterDependencies.imageLoader).
 */
public interface ImageLoader {
    /** The card's button: open what the card promotes. */
    void onCardClicked();

    /** The card's close button: the card is not shown again. */
    void onCardClosed();
}
