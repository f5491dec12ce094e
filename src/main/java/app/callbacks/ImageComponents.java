/*
 * Bundles four collaborators from its constructor into final fields so they can be passed around
 * as one object; it has no behaviour of its own.
 */
package app.callbacks;

import javax.inject.Provider;
import app.stories.ScreenPreferences;

public final class ImageComponents {
    public final v8.d_2 bitmapPool;
    public final Provider cacheStorage;
    public final CardParser loaderFactory;
    public final ScreenPreferences networkClient;

    public ImageComponents(CardParser cardParser, v8.d_2 pool, Provider provider, ScreenPreferences screenPreferences) {
        this.loaderFactory = cardParser;
        this.bitmapPool = pool;
        this.cacheStorage = provider;
        this.networkClient = screenPreferences;
    }
}
