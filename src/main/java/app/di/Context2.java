package app.di;

/**
 * Makes HTTP requests: each call gives a new request to the given URL, for the caller to set up
 * and execute.
 */
public interface Context2 {
    HttpClientRequest createPreference(String url);
}
