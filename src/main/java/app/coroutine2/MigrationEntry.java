package app.coroutine2;

import java.util.List;

/**
 * A store's start-up task: the migrations run over its data before the first read.
 */
public final class MigrationEntry {
    public final List migrations;
    public final Object continuation;

    public MigrationEntry(List migrations, Object continuation) {
        this.migrations = migrations;
        this.continuation = continuation;
    }
}
