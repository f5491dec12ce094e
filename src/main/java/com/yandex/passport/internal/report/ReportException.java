package com.yandex.passport.internal.report;

import android.os.Bundle;

import com.yandex.passport.internal.entities.Uid;

/**
 * A report parameter built from an account, an error or a text/number under a kind code. The
 * callers give no parameter names: they are plain names after what the callers pass.
 */
public final class ReportException implements ReportParam2 {
    public final String name;
    public final String value;

    /** The account the event is about, as "uid" with its string form. */
    public ReportException(Uid uid) {
        this.name = "uid";
        this.value = uid.asString();
    }

    /** An error, as "error" with its message. */
    public ReportException(Throwable error) {
        this.name = "error";
        this.value = String.valueOf(error.getMessage());
    }

    /** An id (a push payload's), as "id" with its text: kind 12. */
    public ReportException(String id) {
        this(id, 12);
    }

    /** A text under kind 12 (ids, labels), 1 (service) or another kind. */
    public ReportException(String text, int kind) {
        this.name = kind == 12 ? "id" : kind == 1 ? "service" : "value";
        this.value = String.valueOf(text);
    }

    /** A text under a kind; kind 6 names a datastore. */
    public ReportException(String text, int kind, boolean unused) {
        this.name = kind == 6 ? "datastore" : "value";
        this.value = String.valueOf(text);
    }

    /** A number under kind 3 (a count) or another kind. */
    public ReportException(int number, int kind) {
        this.name = kind == 3 ? "count" : "value";
        this.value = String.valueOf(number);
    }

    /** A flag under kind 9 (whether reporting is enabled) or another kind. */
    public ReportException(int kind, boolean flag) {
        this.name = kind == 9 ? "enabled" : "flag";
        this.value = String.valueOf(flag);
    }

    /** The extras of a message, as "bundle" with their string form. */
    public ReportException(Bundle bundle) {
        this.name = "bundle";
        this.value = String.valueOf(bundle);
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
