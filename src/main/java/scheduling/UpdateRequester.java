package scheduling;

import javax.inject.Provider;

/**
 * Starts a dictionary update once the update check answers yes (CallbackListener kind 1): it holds
 * the provider of the app's DictionaryUpdater, which it asks only then.
 */
public final class UpdateRequester {
    public final Provider updaterProvider;

    public UpdateRequester(Provider updaterProvider) {
        this.updaterProvider = updaterProvider;
    }
}
