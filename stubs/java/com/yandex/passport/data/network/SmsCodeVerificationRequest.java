// Stand-in: the sign-in SDK's SmsCodeVerificationRequest (the SMS sign-in's backend call, on the SDK's network client: the SMS view model takes it as that), not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.data.network;

public class SmsCodeVerificationRequest extends com.yandex.passport.internal.network.NetworkClient {
}
