/*
 * Holds what the track-authorization screen needs: the forward-track use case passed in, an
 * ErrorHelper, and a table that maps error-code strings to string resources for the error dialog's
 * message.
 */
package com.yandex.passport.internal.ui.authbytrack;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.util.ErrorHelper;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByForwardTrackUseCase;

import androidx.collection.ArrayMap;

public final class AuthByTrackViewModel extends BaseViewModel {
    public final AuthorizeByForwardTrackUseCase useCase;
    public final ErrorHelper errorHelper;
    /**
     * This mapping is looked up with EventError codes when the error dialog is built; the
     * constructor fills it with two entries.
     */
    public final ErrorMessages errorMapping;

    public AuthByTrackViewModel(AuthorizeByForwardTrackUseCase authorizeByForwardTrackUseCase) {
        this.useCase = authorizeByForwardTrackUseCase;
        this.errorHelper = new ErrorHelper();
        ErrorMessages errorMessages = new ErrorMessages();
        ArrayMap map = errorMessages.messages;
        // Keys must match the error-code text exactly, including the space in "unknown error".
        map.put("unknown error", Integer.valueOf(R.string.passport_error_qr_unknown_error));
        map.put("account.invalid_type", Integer.valueOf(R.string.passport_error_qr_2fa_account));
        this.errorMapping = errorMessages;
    }
}
