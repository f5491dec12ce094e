/*
 * Inserts the given DiaryFilter into diary_upload and returns the row as read back from the table,
 * under the id that the insert reported. The insert runs in its own transaction, and the read
 * follows after that transaction ends. If no row with that id is found, the result is null.
 */
package com.yandex.passport.internal.report.diary;

import android.database.Cursor;

import com.yandex.passport.common.util.PassportUtils2;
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

public final class GetUploadById extends SuspendLambda implements Function2 {
    public final DiaryDataSource dataSource;
    /**
     * The row to insert. The read-back uses the id returned by the insert, not a value taken from
     * this object.
     */
    public final DiaryFilter upload;

    public GetUploadById(DiaryDataSource dataSource, DiaryFilter upload, Continuation completion) {
        super(2, completion);
        this.dataSource = dataSource;
        this.upload = upload;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new GetUploadById(this.dataSource, this.upload, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for this completion and runs its body at once, returning the
        // stored row or null.
        return ((GetUploadById)this.create(((Continuation)completion), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        DiaryDatabase database = this.dataSource.database;
        DiaryFilter upload = this.upload;
        // Inserts the upload, then reads the stored row back by its new id
        SqlDatabase db = database.db;
        db.assertNotMainThread();
        db.beginTransaction();
        long id;
        try {
            id = database.uploadInsertionAdapter.insertAndReturnId(upload);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The count 1 matches the single placeholder. The pooled query is released in the finally
        // block below.
        SqlQuery query = MathUtils.acquire(1, "SELECT * from diary_upload WHERE id = ?");
        query.bindLong(1, id);
        db.assertNotMainThread();
        Cursor cursor = db.query(query);
        DiaryFilter stored;
        try {
            // Column positions are resolved by name once, before any row is read.
            int idColumn = PassportUtils2.getColumnIndexOrThrow(cursor, "id");
            int uploadedAtColumn = PassportUtils2.getColumnIndexOrThrow(cursor, "uploadedAt");
            // The id filter means only the first row matters. An empty cursor yields null.
            if (cursor.moveToFirst()) {
                long storedId = cursor.getLong(idColumn);
                long uploadedAt = cursor.getLong(uploadedAtColumn);
                stored = new DiaryFilter(storedId, uploadedAt);
            } else {
                stored = null;
            }
        } finally {
            // The cursor is closed and the query released even if reading a column throws.
            cursor.close();
            query.release();
        }
        return stored;
    }
}
