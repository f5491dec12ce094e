/*
 * Maps the network result of a phone confirmation request to a PhoneConfirmationResult. A success
 * becomes a code result carrying delay, length and confirmation info. A failure becomes a
 * confirmed result when F9.o_2.y0 over its error list gives PHONE_NUMBER_ALREADY_CONFIRMED_ERROR,
 * and otherwise ends in an exception.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.network.BackendError;
import com.yandex.passport.common.network.NetworkFailure;
import com.yandex.passport.common.network.NetworkResult;
import com.yandex.passport.common.network.NetworkSuccess;
import com.yandex.passport.common.network.ResponseSerializerHolder;
import com.yandex.passport.data.models.PhoneConfirmationResult;
import com.yandex.passport.data.network.core.PassportUiHelpers;
import com.yandex.passport.data.network.core.RequestExecutor;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class PhoneConfirmationResultMapper implements RequestExecutor {
    @Override
    public final Object execute(Object request, NetworkResult result) {
        SmsRequest request2 = (SmsRequest) request;

        if (result instanceof NetworkSuccess) {
            PhoneConfirmationResponse phoneConfirmationResult = (PhoneConfirmationResponse) ((NetworkSuccess) result).value;
            // The resend delay comes in seconds and is stored in milliseconds, so 30 becomes
            // 30000.
            return new PhoneConfirmationResult.CodePhoneConfirmationResult(TimeUnit.SECONDS.toMillis(phoneConfirmationResult.resendDelaySeconds), phoneConfirmationResult.codeLength, phoneConfirmationResult.confirmationInfo);
        } else if (result instanceof NetworkFailure) {
            // The failure's error must be a ResponseSerializerHolder; any other type fails with
            // ClassCastException.
            ResponseSerializerHolder error = (ResponseSerializerHolder) ((NetworkFailure) result).error;
            BackendError firstBackendError = (BackendError) F9.o_2.y0(error.errors);

            if (BackendError.PHONE_NUMBER_ALREADY_CONFIRMED_ERROR == firstBackendError) {
                return new PhoneConfirmationResult.ConfirmedPhoneConfirmationResult();
            } else {
                List errors = error.errors;
                Iterator iterator = ((Iterable) errors).iterator();
                // Only the first listed error is passed to throwForBackendError; an empty list
                // instead reaches the IllegalStateException below, whose message includes the
                // list.
                if (iterator.hasNext()) {
                    // throwForBackendError never returns normally
                    PassportUiHelpers.throwForBackendError((BackendError) iterator.next());
                    throw null;
                }
                throw new IllegalStateException("Internal error: Can't throw exception for error list " + errors);
            }
        }

        // Reached only for a NetworkResult that is neither a NetworkSuccess nor a NetworkFailure.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
