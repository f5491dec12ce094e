package app.di;

/**
 * Makes HTTP requests: each call gives a new request to the given URL, for the caller to set up
 * and execute. CHARSET is the charset response bodies are read in.
 */
public interface Context2 {
    String CHARSET = "UTF-8";

    HttpClientRequest createPreference(String url);
}
