/*
 * Holds the context, screen config, storage and network holder that FetchScreenContent reads to
 * build its URL: the uid comes from storage and the advertising id from the network holder.
 */
package app.stories;

import android.content.Context;

import screen.ScreenConfig;

public final class ScreenDependencies {

    public final Context context;
    public final ElementType storage;

    // Screen configuration.
    public final ScreenConfig config;
    public final ScreenNetworkHolder network;

    /**
     * Arguments come in the order context, config, storage, network, which differs from the field
     * order.
     */
    public ScreenDependencies(
            Context context,
            ScreenConfig config,
            ElementType storage,
            ScreenNetworkHolder network
    ) {
        this.context = context;
        this.config = config;
        this.storage = storage;
        this.network = network;
    }
}
