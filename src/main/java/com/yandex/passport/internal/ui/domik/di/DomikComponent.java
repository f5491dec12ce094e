package com.yandex.passport.internal.ui.domik.di;

import com.yandex.passport.internal.ui.domik.DomikDesign;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.extaction.ExtactionViewModel;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierCredentialManagerViewModel;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberViewModel;
import com.yandex.passport.internal.ui.domik.relogin.ReloginViewModel;
import com.yandex.passport.internal.ui.domik.sms.SmsRegistrationViewModel;
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthViewModel;
import com.yandex.passport.internal.ui.domik.username.UsernameViewModel;

/** The sign-in flow's component: its design, its router and a new view model of each screen. */
public interface DomikComponent {
    DomikDesign getDomikDesignProvider();

    DomikRouter getDomikRouter();

    SmsAuthViewModel newAuthBySmsViewModel();

    ExtactionViewModel newExternalActionViewModel();

    IdentifierCredentialManagerViewModel newIdentifierCredentialManagerViewModel();

    PhoneNumberViewModel newPhoneNumberViewModel();

    ReloginViewModel newReloginViewModel();

    SmsRegistrationViewModel newSmsViewModel();

    UsernameViewModel newUsernameInputViewModel();
}
