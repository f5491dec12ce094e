// Stand-in: play-services-appset's internal app-set service proxy (a shrunk library-internal class): the remote binder calls go to; nothing in the tree creates it.
package app.common;

public class AppSetServiceProxy {
    public final android.os.IBinder remote;

    public AppSetServiceProxy(android.os.IBinder remote) {
        this.remote = remote;
    }
}
