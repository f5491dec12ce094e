package ime;

/**
 * The keyboard config loader's three suppliers, filled by the container (ServiceFactory kind 22) before
 * it hands the set to KeyboardConfigProvider: the parser's supplier, the logger's supplier and the
 * change listener's provider. KeyboardConfigProvider.createLoader reads them for each ConfigLoadTask.
 */
public final class ConfigLoaderModule {
    public Object parserSupplier;
    public Object loggerSupplier;
    public Object listenerProvider;
}
