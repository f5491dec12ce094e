package app.di3;

/**
 * Makes component providers over the locator: a screen that asks the locator for a provider of its
 * own gets a new one with the id it was made with (ViewSupplier's settings kind asks the settings
 * activity's inputSettings provider's locator for one).
 */
public final class ComponentProviderFactory {
    public final ServiceLocator locator;
    public final int id;

    public ComponentProviderFactory(ServiceLocator locator, int id) {
        this.locator = locator;
        this.id = id;
    }

    /** A new provider of the locator's settings store (ComponentProvider id 4). */
    public ComponentProvider create() {
        return new ComponentProvider(locator, id);
    }
}
