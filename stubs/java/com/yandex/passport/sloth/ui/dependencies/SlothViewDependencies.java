// Stand-in: the sign-in SDK's SlothViewDependencies (the web screen's view dependencies), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.sloth.ui.dependencies;

public class SlothViewDependencies {
}
