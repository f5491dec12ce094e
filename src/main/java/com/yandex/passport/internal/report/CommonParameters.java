package com.yandex.passport.internal.report;

/**
 * The parameter every metrics event of the account SDK carries first (ReportBuilder.buildParams):
 * the SDK's version, as the process component also puts it into the app's environment values.
 */
public final class CommonParameters {
    public static final ReportParam2 DEFAULT = new StringParam("am_version", "7.47.0");

    private CommonParameters() {
    }
}
