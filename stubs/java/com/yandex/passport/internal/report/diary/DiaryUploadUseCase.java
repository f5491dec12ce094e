// Stand-in: the sign-in SDK's DiaryUploadUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.report.diary;

public class DiaryUploadUseCase {
}
