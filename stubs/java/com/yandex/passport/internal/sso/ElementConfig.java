// Stand-in: the sign-in SDK's ElementConfig, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sso;

public class ElementConfig {
}
