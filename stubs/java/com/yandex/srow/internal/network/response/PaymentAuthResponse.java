// Stand-in: the sign-in SDK's payment-auth answer, not in the tree; the two values the API's exception reads.
package com.yandex.srow.internal.network.response;

public final class PaymentAuthResponse {
    private final String paymentAuthContextId;
    private final String paymentAuthUrl;

    public PaymentAuthResponse(String paymentAuthContextId, String paymentAuthUrl) {
        this.paymentAuthContextId = paymentAuthContextId;
        this.paymentAuthUrl = paymentAuthUrl;
    }

    public String getPaymentAuthContextId() {
        return paymentAuthContextId;
    }

    public String getPaymentAuthUrl() {
        return paymentAuthUrl;
    }
}
