// Stand-in: the sign-in SDK's package signature info (shrunk g_2), not in the tree: a package's signing certificate fingerprint (a()), whether it is a debug signature (b()) and whether it is one of the SDK maker's trusted signatures (c(): none are trusted here); c is the maker's own release fingerprint (not had: empty).
package com.yandex.passport.internal.entities;

public class g_2 {
    public static final byte[] c = new byte[0];

    private final byte[] fingerprint;

    public g_2(byte[] fingerprint) {
        this.fingerprint = fingerprint;
    }

    public byte[] a() {
        return fingerprint;
    }

    public boolean b() {
        return false;
    }

    public boolean c() {
        return false;
    }
}
