// Stand-in: the sign-in SDK's UI language constants, not in the tree; plain: the one constant its callers read.
package com.yandex.passport.common.ui.lang;

public final class LanguageConstants {
    public static final int defaultLanguage = 0;
}
