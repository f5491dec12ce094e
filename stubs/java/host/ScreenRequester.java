// Stand-in: the maker's div-layout SDK's request submitter of a host component (graph.screenRequesterProvider; the SDK is not served to us); plain: submits nothing.
package host;

public class ScreenRequester {
    public ScreenRequester() {
    }

    public void submit(RequestType request) {
    }
}
