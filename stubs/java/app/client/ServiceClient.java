// Stand-in: play-services-appset's internal service-client base (a shrunk library-internal type); app.core.PlatformShim's remote call reads its service, nothing in the tree creates one.
package app.client;

public interface ServiceClient {
    /** The bound service's interface proxy. */
    Object getService();
}
