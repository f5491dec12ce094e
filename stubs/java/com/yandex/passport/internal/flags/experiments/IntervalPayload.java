// Stand-in: the sign-in SDK's IntervalPayload, not in the tree; the experiments' interval setting as SwitchProvider kind 2 casts it; no members are called.
package com.yandex.passport.internal.flags.experiments;

public class IntervalPayload {
}
