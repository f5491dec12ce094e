// Stand-in: the maker's div-layout SDK's resource provider (the SDK is not served to us); plain: holds nothing.
package res;

public final class ResourceProvider {
}
