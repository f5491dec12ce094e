/*
 * Provider that builds a new object on each get. Code 0 yields a StateBundle from api.a and a
 * PackageSource from prov0; any other code yields a StoryService from api.a and a StoryRepository
 * from prov0.
 */
package app.stories;

import app.core.ApiConfig;

public final class ProviderSwitch implements javax.inject.Provider {
    public final int code;
    public final z9.d_2 api;
    public final javax.inject.Provider prov0;

    public ProviderSwitch(int code, javax.inject.Provider prov, z9.d_2 apiHolder) {
        this.code = code;
        this.api = apiHolder;
        this.prov0 = prov;
    }

    @Override
    public final Object get() {
        switch (code) {
            case 0: {
                // prov0 must supply the type matching code, or the cast throws ClassCastException.
                StateBundle bundle = new StateBundle((ApiConfig) this.api.a, (PackageSource) this.prov0.get());
                return bundle;
            }
            default:
                return new StoryService((ApiConfig) this.api.a, (StoryRepository) this.prov0.get());
        }
    }

}
