/*
 * Creates objects on demand through Callable.call, with the integer given at construction choosing
 * what to build. Type 0 builds the track-authorization view model and fetches its use case from
 * the process-wide DI component at call time. Types 1 to 7 return new instances of the domik
 * screen classes with no extra setup. Type 8 returns the IMAP settings screen, and any other value
 * returns the SMTP settings screen, each after k0 is given an empty Bundle. Every call returns a
 * new object.
 */
package com.yandex.passport.internal.ui.authbytrack;

import android.os.Bundle;

import androidx.fragment.app.v_2;

import com.yandex.passport.internal.di.PassportDi;
import com.yandex.passport.internal.ui.domik.extaction.ExternalActionFragment;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.relogin.ReloginFragment;
import com.yandex.passport.internal.ui.domik.sms.SmsFragment;
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthFragment;
import com.yandex.passport.internal.ui.domik.username.UsernameFragment;
import com.yandex.passport.internal.ui.social.gimap.ImapSettingsFragment;
import com.yandex.passport.internal.ui.social.gimap.SmtpSettingsFragment;

import java.util.concurrent.Callable;

public final class AuthByTrackScreenFactory implements Callable {
    // Selects which object this factory creates.
    public final /* synthetic */ int type;

    public AuthByTrackScreenFactory(int i) {
        this.type = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                int i = AuthByTrackActivity.STABILITY;
                // The use case is fetched each time call runs, so the process global component
                // must be available whenever the view model is requested.
                return new AuthByTrackViewModel(PassportDi.getPassportProcessGlobalComponent().getAuthorizeByForwardTrackUseCase());
            case 1:
                return new ExternalActionFragment();
            case 2:
                return new IdentifierFragment();
            case 3:
                return new PhoneNumberFragment();
            case 4:
                return new ReloginFragment();
            case 5:
                return new SmsFragment();
            case 6:
                return new SmsAuthFragment();
            case 7:
                return new UsernameFragment();
            case 8:
                v_2 imapFragment = new ImapSettingsFragment();
                // The IMAP and SMTP screens alone get an empty Bundle through k0 before they are
                // returned; the other types are returned without one.
                imapFragment.k0(new Bundle());
                return imapFragment;
            default:
                v_2 smtpFragment = new SmtpSettingsFragment();
                smtpFragment.k0(new Bundle());
                return smtpFragment;
        }
    }
}
