/*
 * Holds an ApiConfig and a PackageSource together; ProviderSwitch creates it for code 0.
 */
package app.stories;

import app.core.ApiConfig;

public final class StateBundle {
    public final ApiConfig api;
    public final PackageSource packageSource;

    public StateBundle(ApiConfig api, PackageSource packageSource) {
        this.api = api;
        this.packageSource = packageSource;
    }

}
