package T0;

import com.yandex.passport.api.PassportLoginAction;

/**
 * The shrunk name of the login action's label helper: the reports carry the login action as its
 * code (the enum's ordinal + 1, as the shrunk int enums count) and write it under its name.
 */
public final class C_2 {
    private C_2() {
    }

    /** The login action's name for its code; an unknown code gives "null", as the other labels do. */
    public static String t(int code) {
        PassportLoginAction[] values = PassportLoginAction.values();
        return code >= 1 && code <= values.length ? values[code - 1].name() : "null";
    }
}
