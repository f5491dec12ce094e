// Stand-in: the screens' decoration (app.auth.ui.ContentLambda kinds 4, 8, 11 and the default), whose screens are not in the tree; plain: no members.
package layout;

/** How a screen is decorated (the intro screen takes any; the others a Decoration). */
public class BaseDecoration {
}
