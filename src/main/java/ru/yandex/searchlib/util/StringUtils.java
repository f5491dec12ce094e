/*
 * Offers a null-tolerant string equality check and a delimiter join of arbitrary objects through
 * the platform's TextUtils.
 */
package ru.yandex.searchlib.util;

import android.text.TextUtils;

public class StringUtils {
    public static boolean equalsNullSafe(final String s1, final String s2) {
        // Two nulls are equal, one null and one non-null are not, and otherwise the contents are
        // compared.
        return s1 == s2
                || ((s1 != null && s2 != null) && s1.equals(s2));
    }

    /** equalsNullSafe, by the name the suggest provider calls it. */
    public static boolean areEqual(final String s1, final String s2) {
        return equalsNullSafe(s1, s2);
    }

    public static String join(final String delimiter, final Object... tokens) {
        return TextUtils.join(delimiter, tokens);
    }
}
