package com.yandex.passport.internal.ui.authsdk

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The auth-SDK activity's own view model, shared with its dialog (AuthSdkDialogFragment): the
 * dialog tells the activity on dismissEvent that it was cancelled or dismissed.
 */
class AutoLoginContinuation : ViewModel() {
    @JvmField val dismissEvent = MutableLiveData<Unit>()
}
