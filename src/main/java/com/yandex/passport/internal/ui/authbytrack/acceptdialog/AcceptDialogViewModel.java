/*
 * View model exposing two separate ErrorHelper fields, acceptEvents and cancelEvents, as final
 * public members.
 */
package com.yandex.passport.internal.ui.authbytrack.acceptdialog;

import com.yandex.passport.internal.ui.base.BaseViewModel;
import com.yandex.passport.internal.ui.util.ErrorHelper;

final public class AcceptDialogViewModel extends BaseViewModel {
    public final ErrorHelper acceptEvents = new ErrorHelper();
    public final ErrorHelper cancelEvents = new ErrorHelper();
}
