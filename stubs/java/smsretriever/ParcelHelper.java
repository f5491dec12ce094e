// Stand-in: play-services-auth-api-phone's internal parcel helper; not served as a public class.
package smsretriever;

public final class ParcelHelper {
    /** The class loader mark the helper keeps. */
    public static final ClassLoader marker = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }
}
