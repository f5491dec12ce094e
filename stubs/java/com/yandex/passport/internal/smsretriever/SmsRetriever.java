// Stand-in: the sign-in SDK's SmsRetriever, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.smsretriever;

public class SmsRetriever {
    /** Starts listening for the awaited SMS: the platform's retriever is not here, so no SMS comes. */
    public void start() {
    }
}
