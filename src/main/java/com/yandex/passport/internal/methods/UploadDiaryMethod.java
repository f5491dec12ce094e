/*
 * Provides a shared UploadDiaryMethod instance. It inherits the empty parameter list from
 * MethodBase, and diaryHandler reads its replies.
 */
package com.yandex.passport.internal.methods;

public final class UploadDiaryMethod extends MethodBase {
    public static final UploadDiaryMethod instance = new UploadDiaryMethod(MethodName.UploadDiary);
    public static final FilterHandler diaryHandler = new FilterHandler(6);

    public UploadDiaryMethod(MethodName methodName) {
        super(methodName);
    }

    @Override
    public MethodHandler getHandler() {
        return diaryHandler;
    }
}
