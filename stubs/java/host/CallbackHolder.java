// Stand-in: the maker's div-layout SDK's host callback holder (the SDK is not served to us); plain.
package host;

public class CallbackHolder {
    public final Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
