package room;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.SqlStatement;

/**
 * Room's shared statement (androidx.room.SharedSQLiteStatement) under the name its Java callers
 * use: acquire hands out the pooled statement as a SqlStatement, release takes it back.
 */
public abstract class StatementPool extends SharedSQLiteStatement {

    public StatementPool(RoomDatabase database) {
        super(database);
    }

    @Override
    public SqlStatement acquire() {
        return new PooledStatement(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof PooledStatement ? ((PooledStatement) statement).delegate : statement);
    }

    /** The pooled statement, each call passed on to it. */
    static final class PooledStatement implements SqlStatement {
        final SupportSQLiteStatement delegate;

        PooledStatement(SupportSQLiteStatement delegate) {
            this.delegate = delegate;
        }

        @Override
        public void execute() {
            delegate.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return delegate.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return delegate.executeInsert();
        }

        @Override
        public long simpleQueryForLong() {
            return delegate.simpleQueryForLong();
        }

        @Override
        public String simpleQueryForString() {
            return delegate.simpleQueryForString();
        }

        @Override
        public void bindNull(int index) {
            delegate.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            delegate.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            delegate.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            delegate.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            delegate.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            delegate.clearBindings();
        }

        @Override
        public void close() throws java.io.IOException {
            delegate.close();
        }
    }
}
