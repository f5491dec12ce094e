// Stand-in: the card screen's style (app.auth.ui.ContentLambda kind 4), whose screen is not in the tree; plain: no members.
package cards;

/** How a card is drawn, as the card composable takes it. */
public class CardStyle {
}
