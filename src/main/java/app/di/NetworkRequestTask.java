/*
 * Base for a request run as a Callable: call() obtains an HttpClientRequest for the URL from the
 * factory, executes it with the 2xx check and hands the holder to the subclass's parseResponse.
 * Failures come out as HttpException, from executeWithCheck for transport and status errors, and
 * as a wrapper of any parsing exception together with the received response.
 */
package app.di;

import app.filesync.ChecksumException;

import java.io.IOException;
import java.util.concurrent.Callable;

import voice.prefs.items.PreferenceItemFactory;

public abstract class NetworkRequestTask implements Callable {

    public final String url;

    /**
     * Copied into the request's timeoutMillis, so it acts as a timeout in milliseconds.
     */
    public final int priority;

    public final Context2 factory;

    public NetworkRequestTask(int n, Context2 context2, String str) {
        this.url = str;
        this.priority = n;
        this.factory = context2;
    }

    public HttpClientRequest buildRequest() throws IOException {
        // The factory must be a PreferenceItemFactory; any other Context2 fails here with
        // ClassCastException.
        HttpClientRequest requestVar = ((PreferenceItemFactory) this.factory).createPreference(this.url);
        requestVar.timeoutMillis = this.priority;
        return requestVar;
    }

    public abstract Object parseResponse(HybridHolder response) throws IOException, InterruptedException, ChecksumException;

    @Override
    public Object call() throws IOException {
        HttpClientRequest requestVar = buildRequest();
        HybridHolder response2 = requestVar.executeWithCheck();
        try {
            return parseResponse(response2);
        } catch (Exception e) {
            throw new HttpException(e, response2);
        }
    }
}
