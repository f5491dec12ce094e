// Stand-in: the sign-in SDK's sloth (web sign-in) screen event handler that the bouncer's sloth dependencies hold, not in the tree; nothing is called on it.
package com.yandex.passport.internal.ui.sloth;

public class ConfigHolder {
    public ConfigHolder() {
    }
}
