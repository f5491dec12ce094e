// Stand-in: play-services-auth-api-phone's internal SMS retriever service proxy; not served as a public class.
package smsretriever;

public class SmsRetrieverService {
    /** The remote service's binder. */
    public final android.os.IBinder remote;

    public SmsRetrieverService(android.os.IBinder remote) {
        this.remote = remote;
    }
}
