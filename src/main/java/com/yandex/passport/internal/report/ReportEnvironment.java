package com.yandex.passport.internal.report;

import java.util.List;

/** What every SDK event carries besides its own parameters (the app, the SDK, the account...). */
public interface ReportEnvironment {
    List getCommonParams();
}
