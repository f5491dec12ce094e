// Stand-in: the sign-in SDK's analytics events (shrunk h_2), not in the tree; l is the "calling package signature mismatch" event that its external entry point reports.
package com.yandex.passport.internal.analytics;

public final class h_2 {
    public static final h_2 l = new h_2("signature_mismatch");

    public final String name;

    private h_2(String name) {
        this.name = name;
    }
}
