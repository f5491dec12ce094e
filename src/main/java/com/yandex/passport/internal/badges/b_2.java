package com.yandex.passport.internal.badges;

import text.lang.PunctuationRules;

/**
 * A shrunk helper class under the name its callers use; the members that the key handler calls
 * (written by keyboard2; the account screens' composables of the same class are not here yet).
 */
public final class b_2 {
    private b_2() {
    }

    /** Whether codePoint belongs to a word under rules (the key handler's backward word scan). */
    public static boolean I(int codePoint, PunctuationRules rules) {
        return rules.isWordCodePoint(codePoint);
    }
}
