// Stand-in: the sign-in SDK's UserMenuSlothPerformConfiguration, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth.menu;

public class UserMenuSlothPerformConfiguration {
    /** The web session's command performers of the user menu: none (no sign-in service here). */
    public com.yandex.passport.sloth.dependencies.PerformerResolver binding;
}
