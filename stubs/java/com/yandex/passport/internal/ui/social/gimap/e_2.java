// Stand-in: the sign-in SDK's gimap errors (shrunk e_2), not in the tree; the ones its callers name, each with its error code (a).
package com.yandex.passport.internal.ui.social.gimap;

public enum e_2 {
    UNKNOWN_ERROR("unknown_error"),
    SMTP_INCOMPLETE_PARAMS("smtp_incomplete_params");

    public final String a;

    e_2(String code) {
        this.a = code;
    }
}
