package com.yandex.passport.data.network;

import com.yandex.passport.api.Gender;

/**
 * Names of the sign-up track's int-coded values, as its parcel writes them (the reader parses the
 * same names back). Codes start at 1 (0 means none and is never named here).
 */
public final class IntEnumNames {
    private IntEnumNames() {
    }

    /** Codes 1..3 name Gender's constants in their order (MALE, FEMALE, UNKNOWN); others throw. */
    public static String genderName(int code) {
        return Gender.values()[code - 1].name();
    }

    /**
     * The track's flags: the tree names none of their constants, so the name written is the code's
     * decimal form (Integer.parseInt reads it back).
     */
    public static String regFlagName(int code) {
        return Integer.toString(code);
    }
}
