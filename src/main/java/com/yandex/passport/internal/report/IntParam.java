package com.yandex.passport.internal.report;

/**
 * A text report parameter named by its kind code. The callers give no parameter names: they are
 * plain names after what the callers pass under each code.
 */
public final class IntParam implements ReportParam2 {
    public final int kind;
    public final String value;

    public IntParam(String value, int kind) {
        this(value, kind, true);
    }

    public IntParam(String value, int kind, boolean unused) {
        this.kind = kind;
        this.value = String.valueOf(value);
    }

    @Override
    public String getName() {
        switch (this.kind) {
            case 1:  return "referrer";
            case 9:  return "brand";
            case 11: return "browser";
            case 15: return "source";
            case 20: return "error";
            case 21: return "origin";
            case 27: return "from_flag";
            case 28: return "from";
            default: return "value";
        }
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
