// Stand-in: the sign-in SDK's ElementConfig, not in the tree; built over the experiments' interval setting (SwitchProvider kind 2); holds nothing.
package com.yandex.passport.internal.flags.experiments;

public class ElementConfig {
    public ElementConfig(Object a0) {
    }
}
