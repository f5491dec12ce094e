// Stand-in: the sign-in SDK's RequestCreator, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network.core;

public class RequestCreator {
}
