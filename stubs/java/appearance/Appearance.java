// Stand-in: the maker's div-layout SDK's typeface/appearance option (the SDK is not served to us); plain.
package appearance;

public class Appearance {
    public static final Appearance DEFAULT = new Appearance();
}
