// Stand-in: the sign-in SDK's StandaloneSdkSlothArguments, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth;

public class StandaloneSdkSlothArguments extends StandaloneSlothModule {
}
