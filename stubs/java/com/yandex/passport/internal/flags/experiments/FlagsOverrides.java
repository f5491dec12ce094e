// Stand-in: the sign-in SDK's FlagsOverrides, not in the tree; the flag repository's overrides that the DI factory (kind 23) takes; no overrides.
package com.yandex.passport.internal.flags.experiments;

public class FlagsOverrides {
}
