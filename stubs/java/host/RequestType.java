// Stand-in: the maker's div-layout SDK's request kind (the SDK is not served to us); plain.
package host;

public class RequestType {
    public RequestType() {
    }
}
