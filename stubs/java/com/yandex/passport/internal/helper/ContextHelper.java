// Stand-in: the sign-in SDK's ContextHelper, not in the tree; the context helper that the network parameters (DI factory kind 27) take; no members are called.
package com.yandex.passport.internal.helper;

public class ContextHelper {
}
