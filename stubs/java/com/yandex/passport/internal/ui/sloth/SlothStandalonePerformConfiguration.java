// Stand-in: the sign-in SDK's SlothStandalonePerformConfiguration, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth;

public class SlothStandalonePerformConfiguration {
    /** The web session's command performers of the standalone screen: none (no sign-in service here). */
    public com.yandex.passport.sloth.dependencies.PerformerResolver binders;
}
