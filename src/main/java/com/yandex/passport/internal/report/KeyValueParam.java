package com.yandex.passport.internal.report;

/** A reported parameter under a name of the caller's choosing. */
public final class KeyValueParam implements ReportParam2 {
    public final String name;
    public final String value;

    public KeyValueParam(String name, String value) {
        this.name = name;
        this.value = value;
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
