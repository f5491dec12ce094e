// Stand-in: the sign-in SDK's UidPushTask (refresh, type 0, or remove, type 1, of an account's push subscription), not in the tree; does nothing.
package com.yandex.passport.internal.push;

public class UidPushTask extends ContentCacheEntry {
    public UidPushTask(Object uid, int type) {
    }
}
