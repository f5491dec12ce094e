// Stand-in: the maker's div-layout SDK's layout options (the SDK is not served to us); plain, renders nothing.
package viewconfig;

public class Layout {
    public Layout() {
    }
}
