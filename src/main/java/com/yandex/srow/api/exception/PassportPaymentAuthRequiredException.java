package com.yandex.srow.api.exception;

import com.yandex.srow.internal.network.response.PaymentAuthResponse;

/**
 * This error returned if the user must authenticate with the payments API
 * to authorize the action.
 */
public class PassportPaymentAuthRequiredException extends PassportRuntimeUnknownException {
    private final String paymentAuthContextId;
    private final String paymentAuthUrl;

    /**
     * A subclass of PassportRuntimeUnknownException, so handlers for that type also catch it.
     * paymentAuthResponse must be non-null; both values are read once, here.
     */
    public PassportPaymentAuthRequiredException(PaymentAuthResponse paymentAuthResponse) {
        super("payment_auth.required");
        paymentAuthContextId = paymentAuthResponse.getPaymentAuthContextId();
        paymentAuthUrl = paymentAuthResponse.getPaymentAuthUrl();
    }
}
