// Stand-in: the sign-in SDK's SlothDependenciesFactory (builds the dependencies of a web sign-in (sloth) session), not in the tree; nothing calls a member of it here.
package com.yandex.passport.internal.ui.sloth;

public final class SlothDependenciesFactory {
}
