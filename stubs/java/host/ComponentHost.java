// Stand-in: the maker's div-layout SDK's component host (the SDK is not served to us); plain: holds nothing.
package host;

public final class ComponentHost {
}
