// Stand-in: the sign-in SDK's StandaloneSlothModuleProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth;

public class StandaloneSlothModuleProvider {
    public StandaloneSlothModuleProvider(Object a0, int a1) {
    }
}
