// Stand-in: the maker's div-layout SDK's parsed layout patch (the SDK is not served to us); plain.
package app.div;

public class DivPatch {
    public DivPatch() {
    }
}
