// Stand-in: the sign-in SDK's FlagsStorage, not in the tree; the flag repository's storage that the DI factory (kind 23) takes; stores nothing.
package com.yandex.passport.internal.flags;

public class FlagsStorage {
}
