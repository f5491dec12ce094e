// Stand-in: the home screen's model (app.auth.ui.ContentLambda kind 9 hands it to com.yandex.passport.internal.ui.a_2.m), whose screen is not in the tree; plain: no members.
package home;

/** The home screen's content, as its composable takes it. */
public class HomeModel {
}
