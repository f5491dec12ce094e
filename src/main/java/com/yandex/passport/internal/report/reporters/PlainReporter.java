/*
 * Reporter that passes both constructor values to BaseReporter and adds nothing.
 */
package com.yandex.passport.internal.report.reporters;

import reporting.BaseReporter;

public final class PlainReporter extends BaseReporter {
    public PlainReporter(int i, Object o) {
        super(i, o);
    }
}
