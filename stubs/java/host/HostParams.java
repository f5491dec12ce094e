// Stand-in: the maker's div-layout SDK's host parameters (the SDK is not served to us); plain.
package host;

public class HostParams {
    public HostParams(CallbackHolder callbackHolder, boolean enabled, Object locale, int version) {
    }
}
