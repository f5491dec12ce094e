/*
 * Turns the details the user entered into a signed-in MasterAccount. authenticate takes the
 * environment from the shared GimapViewModel. It packs the track's email and both sets of server
 * values (login, password, host, port, SSL) into one GimapAccountParams. It then runs a
 * FetchMasterTokenByCredentials with the repository given to the constructor and returns the
 * account on success.
 */
package com.yandex.passport.internal.ui.social.gimap;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.GimapAccountParams;
import com.yandex.passport.internal.account.AccountRepository;
import com.yandex.passport.internal.account.FetchMasterTokenByCredentials;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.util.ResultUtils;

public final class GimapAccountLoader extends GimapBaseController {
    public final AccountRepository accountRepository;

    public GimapAccountLoader(GimapViewModel gimapViewModel, AnalyticsReporter analyticsReporter, AccountRepository accountRepository) {
        super(gimapViewModel, analyticsReporter);
        this.accountRepository = accountRepository;
    }

    @Override
    public final MasterAccount authenticate(GimapTrack track) {
        Environment environment = this.gimapViewModel.environment;
        // SSL for SMTP defaults to enabled when it was not set
        Boolean smtpSsl = track.smtpSettings.getSsl();
        // IMAP values come first and then SMTP values, in that order; the IMAP SSL value is passed
        // as stored, while only the SMTP one gets a default.
        GimapAccountParams gimapAccountParams = new GimapAccountParams(track.email,
                track.imapSettings.getLogin(), track.imapSettings.getPassword(), track.imapSettings.getHost(), track.imapSettings.getPort(), track.imapSettings.getSsl(),
                track.smtpSettings.getLogin(), track.smtpSettings.getPassword(), track.smtpSettings.getHost(), track.smtpSettings.getPort(),
                smtpSsl != null ? smtpSsl.booleanValue() : true);

        Object result = y6.a_2.T(
                new FetchMasterTokenByCredentials(this.accountRepository, environment, gimapAccountParams, null)
        );
        // A failed result is rethrown here, so the cast below runs only on success and callers
        // must expect authenticate to throw.
        ResultUtils.throwOnFailure(result);
        return (MasterAccount) result;
    }
}
