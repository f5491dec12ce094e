// Stand-in: the sign-in SDK's LinkageHelper, not in the tree; the account linkage helper over the accounts manager (ServiceProvider kind 18); links nothing.
package com.yandex.passport.internal.core.linkage;

public class LinkageHelper {
    public LinkageHelper(Object a0) {
    }
}
