// Stand-in: the sign-in SDK's SslSettings, not in the tree; constructed by the DI component, answers no account / failure.
package ssl;

public class SslSettings {
}
