/*
 * Returns the largest uploadedAt in diary_upload as a Long, or null when the table has no value.
 * It runs as a coroutine body that only reads, without a transaction.
 */
package com.yandex.passport.internal.report.diary;

import android.database.Cursor;

import com.yandex.passport.internal.database.diary.DiaryDatabase;
import com.yandex.passport.internal.util.ResultUtils;
import suspending.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import room.MathUtils;
import room.SqlDatabase;
import room.SqlQuery;

public final class QueryLatestUploadTime extends SuspendLambda implements Function2 {
    public final DiaryDataSource dataSource;

    public QueryLatestUploadTime(DiaryDataSource dataSource, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new QueryLatestUploadTime(this.dataSource, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((QueryLatestUploadTime)this.create(((Continuation)completion), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        DiaryDatabase database = this.dataSource.database;
        // max over an empty table yields a single NULL row, not zero rows. That NULL is why the
        // isNull check below is needed.
        SqlQuery query = MathUtils.acquire(0, "SELECT max(uploadedAt) FROM diary_upload");
        SqlDatabase db = database.db;
        db.assertNotMainThread();
        Cursor cursor = db.query(query);
        try {
            // Example: uploads at 900 and 1500 give 1500. An empty table gives null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            // The cursor and query are freed after the result is computed, whether or not reading
            // throws.
            cursor.close();
            query.release();
        }
    }
}
