// Stand-in: the maker's div-layout SDK's DI module (the SDK is not served to us); plain.
package modules;

public class DivModule {
    public DivModule(int flags) {
    }
}
