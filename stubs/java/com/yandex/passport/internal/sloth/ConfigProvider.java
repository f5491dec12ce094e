// Stand-in: the sign-in SDK's ConfigProvider (the web screens' configuration), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.sloth;

public class ConfigProvider {
}
