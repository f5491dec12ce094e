/*
 * Saved state for a suspended DiaryDatabaseAccess.reportAccess call. On resume it stores the
 * result, sets label's high bit and calls reportAccess with null and this object.
 */
package com.yandex.passport.internal.report.diary;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import com.yandex.passport.internal.util.ResultBox;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReportAccessContinuation extends ContinuationImpl {
    public DiaryDatabaseAccess accessState;
    public Object result;
    public int label;
    public final DiaryDatabaseAccess access;

    public ReportAccessContinuation(DiaryDatabaseAccess access, ContinuationImpl completion) {
        super(completion);
        this.access = access;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object value = this.access.reportAccess(null, this);
        // The suspension marker is returned untouched so the caller keeps waiting. Any other value
        // goes through ResultBox.box first.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ResultBox.box(value);
    }
}
