// Stand-in: play-services-appset's internal parcel helper (a shrunk library-internal class): the marker value it keeps; nothing in the tree reads it but PlatformShim's dead remote call.
package app.common;

public final class ParcelSupport {
    public static final int value = 0;

    private ParcelSupport() {
    }
}
