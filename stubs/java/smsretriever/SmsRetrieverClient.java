// Stand-in: play-services-auth-api-phone's internal SMS retriever API client; not served as a public class.
package smsretriever;

public class SmsRetrieverClient extends gmsclient.BaseClient {
    public SmsRetrieverService service;

    @Override
    public Object getService() {
        return service;
    }
}
