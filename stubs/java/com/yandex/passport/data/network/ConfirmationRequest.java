// Stand-in: the sign-in SDK's ConfirmationRequest, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network;

public class ConfirmationRequest {
}
