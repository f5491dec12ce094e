// Stand-in: the intro screen's model (app.auth.ui.ContentLambda kind 8 hands it to com.yandex.passport.internal.ui.a_2.a), whose screen is not in the tree; plain: no members.
package intro;

/** The intro screen's content, as its composable takes it. */
public class IntroModel {
}
