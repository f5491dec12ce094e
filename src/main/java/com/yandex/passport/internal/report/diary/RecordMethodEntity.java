/*
 * Inserts one DiaryEntry through the storage's method insertion adapter inside its own transaction
 * and returns the new row id as a Long. When logging is enabled, it logs the entity before the
 * insert and the id after it.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.database.diary.DiaryEntry;
import com.yandex.passport.internal.database.diary.DiaryStorage;
import com.yandex.passport.internal.util.ResultUtils;
import suspending.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import room.SqlDatabase;
import app.animation.StringUtils2;

public final class RecordMethodEntity extends SuspendLambda implements Function2 {
    /**
     * Supplies the storage, whose database and method insertion adapter do the work.
     */
    public final DiaryDatabaseAccess access;
    public final DiaryEntry entity;

    public RecordMethodEntity(DiaryDatabaseAccess access, DiaryEntry entity, Continuation completion) {
        super(2, completion);
        this.access = access;
        this.entity = entity;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new RecordMethodEntity(this.access, this.entity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance for this completion and runs its body at once, returning the new
        // id.
        return ((RecordMethodEntity)this.create(((Continuation)completion), ((CoroutineScope)scope))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if(PassportLogger.logger.isEnabled()) {
            PassportLogger.logWithDefaultTag(null, 2, 8, "recording method entity: " + this.entity);
        }
        DiaryStorage storage = this.access.storage;
        SqlDatabase db = storage.db;
        // Checked before the transaction begins, so no transaction is opened on a failing thread.
        db.assertNotMainThread();
        db.beginTransaction();
        long id;
        try {
            id = storage.methodInsertionAdapter.insertAndReturnId(this.entity);
            // Marked successful only after the insert returns. If the insert throws,
            // endTransaction in finally ends it unmarked.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Boxed once, so the same Long is both logged and returned.
        Number number = new Long(id);
        if(PassportLogger.logger.isEnabled()) {
            PassportLogger.logWithDefaultTag(null, 2, 10, StringUtils2.appendNumber(((long)(((Long)number))), "method entity recorded with id="));
        }
        return number;
    }
}
