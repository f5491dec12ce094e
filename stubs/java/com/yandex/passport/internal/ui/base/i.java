// Stand-in: the sign-in SDK's base view model of its screens (shrunk i), not in the tree; only the type that its deferred view-model factory hands back.
package com.yandex.passport.internal.ui.base;

public class i {
}
