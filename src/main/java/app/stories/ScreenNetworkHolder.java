/*
 * Holds a context and a ConfigLazy built around an AdvertisingIdProvider that is given this
 * holder; FetchScreenContent reads the ConfigLazy's value as its gaid query parameter.
 */
package app.stories;

import android.content.Context;

import core.ConfigLazy;

public final class ScreenNetworkHolder {

    public final Context context;
    public final ConfigLazy client;

    public ScreenNetworkHolder(Context context) {
        this.context = context;
        this.client = new ConfigLazy(new AdvertisingIdProvider(this));
    }
}
