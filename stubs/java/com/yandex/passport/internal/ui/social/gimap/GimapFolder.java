// Stand-in: the sign-in SDK's gimap screen's folder (the part of the mail settings screen that is shown), not in the tree; compared by reference only.
package com.yandex.passport.internal.ui.social.gimap;

public final class GimapFolder {
}
