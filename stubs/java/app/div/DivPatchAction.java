// Stand-in: the maker's div-layout SDK's patch action (the SDK is not served to us); plain.
package app.div;

public class DivPatchAction {
    public DivPatchAction() {
    }
}
