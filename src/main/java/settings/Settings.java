package settings;

/**
 * The stories view module: the module object whose view provider ProviderSwitch kind 2 is (its
 * first constructor argument, which the provider does not keep). It holds no state.
 */
public final class Settings {
}
