// Stand-in: the sign-in SDK's TryAutoLoginContinuation, not in the tree; the experiment reporter's type as ServiceProvider kind 26 casts it; no members are called.
package com.yandex.passport.internal.report.reporters;

public class TryAutoLoginContinuation {
}
