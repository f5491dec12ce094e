// Stand-in: the maker's div-layout SDK's network settings (the SDK is not served to us); plain: present or absent is all that DependencyProvider kind 1 reads.
package network;

public class NetworkSettings {
}
