// Stand-in: the sign-in SDK's SlothPerformConfiguration, not in the tree; the perform screen's module type as SlothComponentFactory kind 5 casts it; no members are called.
package com.yandex.passport.internal.ui.sloth;

public class SlothPerformConfiguration {
}
