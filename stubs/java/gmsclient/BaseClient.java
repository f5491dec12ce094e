// Stand-in: play-services' internal API client base (GmsClient) under the name the merged remote calls use; not served as a public class.
package gmsclient;

public abstract class BaseClient {
    /** The connected service's interface; null while not connected. */
    public abstract Object getService();
}
