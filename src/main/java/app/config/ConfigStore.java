package app.config;

import android.content.Context;

import config.ConfigSource;

/**
 * The application's store of configuration values, handed out by the injector's services
 * (Holder kind 24 wraps it). Its callers use it only as a value to hold and pass on; the one built
 * with a context (TaggedHolder kind 27) reads from that context, starting from the given source.
 */
public class ConfigStore {
    public final Context context;
    public final ConfigSource source;

    public ConfigStore() {
        this(null, ConfigSource.DEFAULT);
    }

    public ConfigStore(Context context, ConfigSource source) {
        this.context = context;
        this.source = source;
    }
}
