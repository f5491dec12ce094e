// Stand-in: play-services-appset's internal app-set client (a shrunk library-internal class); app.core.PlatformShim's kind-29 constructor takes one, nothing in the tree creates it.
package app.common;

public class AppSetClient {
    public AppSetClient() {
    }
}
