// Stand-in: the sign-in SDK's CheckLinkageConfig, not in the tree; the web screens' URL config as SwitchProvider kind 10 casts it; no members are called.
package com.yandex.passport.sloth.url;

public class CheckLinkageConfig {
}
