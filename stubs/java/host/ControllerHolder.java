// Stand-in: the maker's div-layout SDK's activity controller holder (the SDK is not served to us); plain.
package host;

public class ControllerHolder {
    public final Object controller;

    public ControllerHolder(Object controller) {
        this.controller = controller;
    }
}
