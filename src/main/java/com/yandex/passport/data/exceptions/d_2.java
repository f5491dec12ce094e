package com.yandex.passport.data.exceptions;

/**
 * The backend refused a grant because the device's muid is missing ("Current_muid missing"): the
 * sign-in must start again on this device. (Shrunk name the merged result mappers throw it by.)
 */
public final class d_2 extends PassportApiException {
    public d_2() {
        super("Current_muid missing");
    }
}
