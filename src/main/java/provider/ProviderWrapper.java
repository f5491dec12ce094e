package provider;

import app.di3.ComponentProvider;
import storage.PreferenceStore;

/** The preference store that a locator slot provides, fetched from the provider when first needed. */
public final class ProviderWrapper implements PreferenceStore {
    public final ComponentProvider provider;

    public ProviderWrapper(ComponentProvider provider) {
        this.provider = provider;
    }
}
