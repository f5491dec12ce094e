// Stand-in: the maker's div-layout SDK's layout-holder option (the SDK is not served to us); plain, renders nothing.
package viewconfig;

public class LayoutHolder {
    public static final LayoutHolder DEFAULT = new LayoutHolder();

    public LayoutHolder() {
    }
}
