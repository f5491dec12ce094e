// Stand-in: the sign-in SDK's SlothUi (the web (sloth) screen's UI), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.sloth.ui;

public class SlothUi {
}
