// Stand-in: the maker's div-layout SDK's reset action (the SDK is not served to us); plain.
package host;

public class ResetAction {
    public ResetAction() {
    }
}
