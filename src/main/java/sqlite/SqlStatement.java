package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled statement as room's statement pool (room.StatementPool) hands it out. */
public interface SqlStatement extends SupportSQLiteStatement {
}
