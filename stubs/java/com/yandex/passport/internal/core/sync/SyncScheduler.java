// Stand-in: the sign-in SDK's SyncScheduler, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.sync;

public class SyncScheduler {
}
