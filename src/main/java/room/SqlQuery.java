package room;

import androidx.room.RoomSQLiteQuery;

/**
 * A pooled room query (androidx.room.RoomSQLiteQuery, which is final) under the name its Java
 * callers use: the bindings and release go to the pooled query.
 */
public final class SqlQuery {
    public final RoomSQLiteQuery query;

    public SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    /** Returns the query to room's pool. */
    public void release() {
        query.release();
    }
}
