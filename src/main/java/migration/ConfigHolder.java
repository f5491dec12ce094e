package migration;

import kotlin.coroutines.Continuation;

/** The continuation of a migration's migrate call, as Migration.parseFrom receives it. */
public final class ConfigHolder {
    public final Continuation continuation;

    public ConfigHolder(Continuation continuation) {
        this.continuation = continuation;
    }
}
