/*
 * Runs, as a coroutine body, two pooled delete statements against the diary database: first the
 * methods statement, then the parameters one. Both are bound with the same cutoff and each runs in
 * its own transaction. DiaryDataSource.deleteOlderThan launches it on a single-thread dispatcher.
 * invoke builds a fresh copy through create and runs its body at once.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.database.diary.DiaryDatabase;
import com.yandex.passport.internal.util.ResultUtils;
import suspending.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import room.SqlDatabase;
import room.StatementPool;
import sqlite.SqlStatement;

import java.util.concurrent.TimeUnit;

public final class DeleteOldDiaryEntries extends SuspendLambda implements Function2 {
    public final DiaryDataSource dataSource;
    /**
     * Bound as the single parameter of both statements. MILLISECONDS.toMillis leaves it unchanged,
     * so 86400000 stays 86400000.
     */
    public final long cutoffTime;

    public DeleteOldDiaryEntries(DiaryDataSource dataSource, long cutoffTime, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.cutoffTime = cutoffTime;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new DeleteOldDiaryEntries(this.dataSource, this.cutoffTime, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Returns Unit whatever the body returns, so the caller never sees the body's own result.
        DeleteOldDiaryEntries lambda = (DeleteOldDiaryEntries)this.create(((Continuation)completion), ((CoroutineScope)scope));
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resumed result before any database work starts.
        ResultUtils.throwOnFailure(result);
        DiaryDatabase database = this.dataSource.database;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        long cutoffTime = this.cutoffTime;
        long cutoffMillis = unit.toMillis(cutoffTime);
        SqlDatabase db = database.db;
        db.assertNotMainThread();
        StatementPool methodsPool = database.deleteOldMethodsStatement;
        SqlStatement methodsStatement = methodsPool.acquire();
        methodsStatement.bindLong(1, cutoffMillis);
        try {
            // The methods delete commits on its own. If the parameters delete below throws, the
            // methods rows stay deleted.
            db.beginTransaction();
            try {
                methodsStatement.execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            // Releasing in finally returns the statement to its pool even when execute or the
            // transaction throws.
            methodsPool.release(methodsStatement);
        }
        long parametersCutoffMillis = unit.toMillis(cutoffTime);
        db.assertNotMainThread();
        StatementPool parametersPool = database.deleteOldParametersStatement;
        SqlStatement parametersStatement = parametersPool.acquire();
        parametersStatement.bindLong(1, parametersCutoffMillis);
        try {
            db.beginTransaction();
            try {
                parametersStatement.execute();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            parametersPool.release(parametersStatement);
        }
        return Unit.INSTANCE;
    }
}
