// Stand-in: the maker's div-layout SDK's request kinds (the SDK is not served to us); plain.
package host;

public final class HostRequests {
    public static final RequestType reload = new RequestType();

    private HostRequests() {
    }
}
