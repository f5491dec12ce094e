// Stand-in: the sign-in SDK's BackendClientChooser, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.network.client;

public class BackendClientChooser {
}
