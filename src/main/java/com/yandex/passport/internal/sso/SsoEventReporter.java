package com.yandex.passport.internal.sso;

import java.util.HashMap;
import java.util.Map;

import io.appmetrica.analytics.IReporterYandex;

/**
 * Reports what the single sign-on checks find to the metrics reporter. kind names the check that
 * reports: 0 the signature check, 1 the trust check, 2 the trust check's lookup (the event names
 * are given nowhere, so they are plain).
 */
public final class SsoEventReporter {
    public final IReporterYandex reporter;
    public final int kind;

    public SsoEventReporter(IReporterYandex reporter, int kind) {
        this.reporter = reporter;
        this.kind = kind;
    }

    private String check() {
        switch (kind) {
            case 0:
                return "signature";
            case 1:
                return "trust";
            default:
                return "lookup";
        }
    }

    /** The package is not installed or its package info could not be read. */
    public void reportNotFound(String packageName, Throwable error) {
        Map<String, Object> params = new HashMap<>();
        params.put("package", packageName);
        params.put("error", String.valueOf(error));
        report("sso." + check() + ".not_found", params);
    }

    /** The package's signature is not among the trusted certificates. */
    public void reportUntrusted(String packageName) {
        Map<String, Object> params = new HashMap<>();
        params.put("package", packageName);
        report("sso." + check() + ".untrusted", params);
    }

    private void report(String event, Map<String, Object> params) {
        if (reporter != null) {
            reporter.reportEvent(event, params);
        }
    }
}
