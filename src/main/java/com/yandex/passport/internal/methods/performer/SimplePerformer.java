/*
 * Runs SimpleSuspendContinuation with this performer under runSuspendCatchingAlt and returns its
 * outcome; the continuation reaches DiaryQueries through this object. Nothing from the
 * UploadDiaryMethod is handed to the continuation.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.methods.UploadDiaryMethod;
import com.yandex.passport.internal.report.diary.DiaryQueries;

import app.common.helpers.CommonUtils;

public final class SimplePerformer implements Performer {

    public final DiaryQueries diaryQueries;

    public SimplePerformer(DiaryQueries diaryQueries) {
        this.diaryQueries = diaryQueries;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final UploadDiaryMethod uploadDiaryMethod = (UploadDiaryMethod) methodBase;
        return CommonUtils.runSuspendCatchingAlt(new SimpleSuspendContinuation(this, null));
    }
}
