// Stand-in: the sign-in SDK's UrlChecker, not in the tree; only its type is named (the DI component hands one on).
package com.yandex.passport.internal.ui.common.web;

public class UrlChecker {
}
