// Stand-in: the sign-in SDK's push task (the work a push message handler hands the registration service; its name in the tree's callers: ContentCacheEntry), not in the tree; does nothing.
package com.yandex.passport.internal.push;

public class ContentCacheEntry {
    /** Runs the push work: there is none without the sign-in service. */
    public void run() {
    }
}
