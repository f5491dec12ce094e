// Stand-in: the screens' decoration (app.auth.ui.ContentLambda kinds 4, 11 and the default), whose screens are not in the tree; plain: no members.
package layout;

/** A screen's decoration. Guess: a kind of BaseDecoration (the intro screen takes the base type). */
public class Decoration extends BaseDecoration {
}
