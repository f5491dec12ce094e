package com.yandex.passport.internal.report;

/**
 * A reported text parameter: either named by the caller, or named by its kind as IntParam names
 * its kinds (29, the auth SDK's session, and 10, a browser result's data, are the kinds only this
 * class is given; the names are plain ones).
 */
public final class StringParam implements ReportParam2 {
    public final String name;
    public final String value;

    public StringParam(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public StringParam(String value, int kind, boolean unused) {
        this.name = nameOf(kind, value);
        this.value = String.valueOf(value);
    }

    private static String nameOf(int kind, String value) {
        switch (kind) {
            case 10:
                return "data";
            case 29:
                return "session_id";
            default:
                return new IntParam(value, kind).getName();
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public boolean isSuccess() {
        return true;
    }
}
