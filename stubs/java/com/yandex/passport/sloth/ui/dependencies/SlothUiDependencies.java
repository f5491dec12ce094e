// Stand-in: the sign-in SDK's SlothUiDependencies (the web screen's UI dependencies), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.sloth.ui.dependencies;

public class SlothUiDependencies {
}
