// Stand-in: the maker's div-layout SDK's host settings (the SDK is not served to us); plain.
package configs;

public class HostSettings {
    public HostSettings() {
    }
}
