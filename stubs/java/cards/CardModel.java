// Stand-in: the card screen's model (app.auth.ui.ContentLambda kind 4 hands it to androidx.appcompat.app.a_2.d), whose screen is not in the tree; plain: no members.
package cards;

/** A card's content, as the card composable takes it. */
public class CardModel {
}
