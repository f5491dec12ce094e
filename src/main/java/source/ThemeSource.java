package source;

/**
 * What the custom-theme provider (ThemeResourceProvider kind 1) is built with; the provider only
 * requires one to be given.
 */
public interface ThemeSource {
}
