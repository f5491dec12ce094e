// Stand-in: play-services-appset's internal app-set service client (a shrunk library-internal class); nothing in the tree creates it.
package app.common;

public class AppSetServiceClient implements app.client.ServiceClient {
    public AppSetServiceClient() {
    }

    @Override
    public Object getService() {
        return null;
    }
}
