// Stand-in: the maker's div-layout SDK's parsed layout data (the SDK is not served to us); plain.
package app.div;

public class DivData {
    public DivData() {
    }
}
