package fetch;

/** Hands a fetch request's input on to the one that fetches it. */
public interface FetchDelegate {
}
