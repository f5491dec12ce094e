package app.config;

/**
 * The module of the stories screen's providers. SingletonProvider and ComponentProvider take it only
 * to choose their kind; it holds nothing.
 */
public final class ProviderConfig {
}
