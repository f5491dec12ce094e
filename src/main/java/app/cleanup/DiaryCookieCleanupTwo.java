package app.cleanup;

import app.db.TryAutoLoginContinuation;
import app.sqlite.ConfigHolder;

import com.yandex.passport.internal.database.auth_cookie.f_2;
import com.yandex.passport.internal.database.diary.c_2;

/**
 * Clears stored rows through a shared prepared statement. It is built with adapter argument 4 and
 * statement argument 6.
 */
public final class DiaryCookieCleanupTwo {

    public final TryAutoLoginContinuation database;

    public final c_2 entityAdapter;

    public final f_2 clearStatement;

    public DiaryCookieCleanupTwo(TryAutoLoginContinuation database) {
        this.database = database;
        this.entityAdapter = new c_2(database, 4);
        this.clearStatement = new f_2(database, 6);
    }

    // Runs the shared statement inside a transaction and releases it afterwards.
    public final void clear() {
        // Checked before the statement is acquired, so a wrong-thread call has nothing to release.
        this.database.checkNotMainThread();
        ConfigHolder statement = this.clearStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                statement.executeUpdate();
                // Marks the transaction successful only after the update returns without throwing.
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The outer finally gives the statement back even when the transaction calls throw.
            this.clearStatement.release(statement);
        }
    }
}
