package room;

import androidx.room.RoomSQLiteQuery;

/** Room's query pool under the name its Java callers use: acquire(argCount, sql) = RoomSQLiteQuery.acquire(sql, argCount). */
public final class MathUtils {
    private MathUtils() {
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
