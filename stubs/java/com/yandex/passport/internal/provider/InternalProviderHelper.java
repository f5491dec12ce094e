// Stand-in: the sign-in SDK's InternalProviderHelper, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.provider;

public class InternalProviderHelper {
}
