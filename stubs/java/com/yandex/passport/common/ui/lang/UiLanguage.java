// Stand-in: the sign-in SDK's UiLanguage, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.common.ui.lang;

public class UiLanguage {
}
