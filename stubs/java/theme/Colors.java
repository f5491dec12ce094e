// Stand-in: the maker's div-layout SDK's colour option (the SDK is not served to us); plain.
package theme;

public class Colors {
    public static final Colors DEFAULT = new Colors();
}
