// Stand-in: the sign-in SDK's FullscreenElement, not in the tree; the web analytics tracker as SwitchProvider kind 9 casts it; no members are called.
package com.yandex.passport.internal.sloth;

public class FullscreenElement {
}
