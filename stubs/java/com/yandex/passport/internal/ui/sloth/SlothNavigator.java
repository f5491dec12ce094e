// Stand-in: the sign-in SDK's SlothNavigator (navigates between the sloth screens), not in the tree; nothing calls a member of it here.
package com.yandex.passport.internal.ui.sloth;

public final class SlothNavigator {
}
