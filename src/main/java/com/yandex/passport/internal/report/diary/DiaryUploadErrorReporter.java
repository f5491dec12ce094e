/*
 * Reports a diary database failure as an ErrorWorkWithDbEvent. The event wraps the thrown error in
 * a ReportException and is tagged with a string chosen from the step code i.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.report.ErrorWorkWithDbEvent;
import com.yandex.passport.internal.report.IntParam;
import com.yandex.passport.internal.report.ReportException;
import reporting.BaseReporter;

public final class DiaryUploadErrorReporter extends BaseReporter {
    public final void reportError(int i, Throwable error) {
        String s;
        ErrorWorkWithDbEvent event = ErrorWorkWithDbEvent.INSTANCE;
        ReportException reportException = new ReportException(error);
        // A code of 1 gives "insert_method", 2 gives "insert_parameter" and 3 gives
        // "delete_uploaded". Any other value throws a NullPointerException, so nothing is logged.
        if(i == 1) {
            s = "insert_method";
        }
        else if(i == 2) {
            s = "insert_parameter";
        }
        else if(i != 3) {
            throw null;
        }
        else {
            s = "delete_uploaded";
        }
        this.logReportsArray(event, reportException, new IntParam(s, 28, false));
    }

    public DiaryUploadErrorReporter(int kind, Object source) {
        super(kind, source);
    }
}
