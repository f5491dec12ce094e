package fetch;

/** What fetches a resource for a fetch request (the request's source). */
public interface Fetcher {
}
