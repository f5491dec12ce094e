// Stand-in: the profile screen's model (app.auth.ui.ContentLambda kind 10 hands it to com.yandex.passport.internal.credentials.e_2.N), whose screen is not in the tree; plain: no members.
package profile;

/** The profile screen's content, as its composable takes it. */
public class ProfileModel {
}
