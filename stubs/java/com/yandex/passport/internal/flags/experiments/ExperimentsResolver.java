// Stand-in: the sign-in SDK's ExperimentsResolver, not in the tree; the experiments fetcher's resolver that the DI factory (kind 24) takes; no members are called.
package com.yandex.passport.internal.flags.experiments;

public class ExperimentsResolver {
}
