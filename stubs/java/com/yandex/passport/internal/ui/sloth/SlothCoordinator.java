// Stand-in: the sign-in SDK's SlothCoordinator (coordinates a sloth screen with its session), not in the tree; nothing calls a member of it here.
package com.yandex.passport.internal.ui.sloth;

public final class SlothCoordinator {
}
