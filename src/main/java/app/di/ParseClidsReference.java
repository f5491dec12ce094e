package app.di;

/**
 * Marks the request objects that the network layer builds and hands around (HttpClientRequest);
 * it declares no members of its own.
 */
public interface ParseClidsReference {
}
