/*
 * Runs as a coroutine body on the diary database. It reads grouped counts from diary_parameter
 * without a transaction, logs them when logging is enabled, then runs a pooled statement bound
 * with the upload's id and the same bounds in a transaction of its own. It has the same shape as
 * the method-stats query, but groups on three columns and counts with COUNT(*).
 */
package com.yandex.passport.internal.report.diary;

import android.database.Cursor;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.database.diary.DiaryDatabase;
import com.yandex.passport.internal.database.diary.DiaryFilter;
import com.yandex.passport.internal.util.ResultUtils;
import suspending.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import room.MathUtils;
import room.SqlDatabase;
import room.SqlQuery;
import room.StatementPool;
import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Counts the not-yet-uploaded parameters per name, method name and value within fromTime..toTime. It then attaches them
 * to the given upload and returns the counts.
 */
public final class QueryParameterStats extends SuspendLambda implements Function2 {
    public final DiaryDataSource dataSource;
    /**
     * Lower bound in milliseconds. MILLISECONDS.toMillis returns it unchanged, so 1000 stays 1000.
     */
    public final long fromTime;
    /**
     * Upper bound in milliseconds, compared with <= so the end instant is included.
     */
    public final long toTime;
    /**
     * Only upload.id is used, bound as the statement's first parameter before the two bounds.
     */
    public final DiaryFilter upload;

    public QueryParameterStats(DiaryDataSource dataSource, long fromTime, long toTime, DiaryFilter upload, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.upload = upload;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new QueryParameterStats(this.dataSource, this.fromTime, this.toTime, this.upload, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for this completion and runs its body at once, returning the
        // ParameterCount list.
        return ((QueryParameterStats)this.create(((Continuation)completion), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        DiaryDatabase database = this.dataSource.database;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long fromTime = this.fromTime;
        long fromMillis = unit.toMillis(fromTime);
        long toTime = this.toTime;
        long toMillis = unit.toMillis(toTime);
        // Both bounds are inclusive. Rows are grouped by name, methodName and value, so each
        // distinct combination gets its own count. COUNT(*) counts every row, including rows with a NULL
        // name.
        SqlQuery query = MathUtils.acquire(2,
                "SELECT name, methodName, value, COUNT(*) as count FROM diary_parameter WHERE uploadId is null AND issuedAt >= ? AND issuedAt <= ? GROUP BY name, methodName, value");
        query.bindLong(1, fromMillis);
        query.bindLong(2, toMillis);
        SqlDatabase db = database.db;
        db.assertNotMainThread();
        Cursor cursor = db.query(query);
        ArrayList list;
        try {
            // Capacity equals the number of groups the cursor returned.
            list = new ArrayList<>(cursor.getCount());
            // Example: unsent rows (lang, login, ru), (lang, login, ru) and (lang, login, en) give
            // two entries with counts 2 and 1. A NULL column is read as null, so a NULL value
            // becomes its own group with a null field.
            while (cursor.moveToNext()) {
                String name = cursor.isNull(0) ? null : cursor.getString(0);
                String methodName = cursor.isNull(1) ? null : cursor.getString(1);
                String value = cursor.isNull(2) ? null : cursor.getString(2);
                int count = cursor.getInt(3);
                list.add(new ParameterCount(name, methodName, value, count));
            }
        } finally {
            cursor.close();
            query.release();
        }
        // The message concatenation happens only when logging is enabled.
        if(PassportLogger.logger.isEnabled()) {
            PassportLogger.logWithDefaultTag(null, 2, 8, "Got parameter stats: " + list);
        }
        // Attach the counted, not yet uploaded parameters to this upload
        TimeUnit markUnit = TimeUnit.MILLISECONDS;
        long markFromMillis = markUnit.toMillis(fromTime);
        long markToMillis = markUnit.toMillis(toTime);
        db.assertNotMainThread();
        StatementPool statementPool = database.markParametersUploadedStatement;
        SqlStatement statement = statementPool.acquire();
        // Binding order is upload id first, then the lower bound, then the upper bound.
        statement.bindLong(1, this.upload.id);
        statement.bindLong(2, markFromMillis);
        statement.bindLong(3, markToMillis);
        try {
            // This transaction starts after the cursor above is closed. If execute throws, it ends
            // without being marked successful and the exception propagates.
            db.beginTransaction();
            try {
                statement.execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Released in finally, so the statement returns to its pool even when the transaction
            // fails.
            statementPool.release(statement);
        }
        return list;
    }
}
