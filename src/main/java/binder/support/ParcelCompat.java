package binder.support;

import android.os.Parcel;

/** Parcel helpers for binder stubs. */
public final class ParcelCompat {
    private ParcelCompat() {
    }

    /** Reads the interface token from data and throws SecurityException unless it is descriptor. */
    public static void enforceInterface(Parcel data, String descriptor) {
        data.enforceInterface(descriptor);
    }
}
