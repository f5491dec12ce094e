// Stand-in: the sign-in SDK's NewTokenTask (subscribes the accounts with a new push token), not in the tree; does nothing.
package com.yandex.passport.internal.push;

public class NewTokenTask extends ContentCacheEntry {
    public NewTokenTask(Object platform, Object token) {
    }
}
