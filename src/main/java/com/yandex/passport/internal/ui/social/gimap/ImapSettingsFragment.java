/*
 * Drives the IMAP step of the manual server setup on the shared server-prefs layout. initViews
 * fills in IMAP titles, hints and a default port. prepareTrack stores the entered IMAP settings
 * and also pre-fills SMTP host, login and password from them where SMTP has none yet. submitTrack
 * posts the refreshed track with SMTP settings replaced by an all-null GimapServerSettings. An
 * SMTP_INCOMPLETE_PARAMS error is turned into navigation instead of being shown.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.text.StringsKt;

import com.yandex.passport.PassportResources;
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackScreenFactory;
import com.yandex.passport.internal.ui.base.NavigationAction;

public class ImapSettingsFragment extends GimapServerPrefsBaseFragment {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void initViews(View view) {
        ((TextView) view.findViewById(PassportResources.id.gimap_server_prefs_step_text)).setText(PassportResources.string.passport_gimap_server_prefs_imap_step_text);
        ((TextView) view.findViewById(PassportResources.id.gimap_server_prefs_title)).setText(PassportResources.string.passport_gimap_server_prefs_imap_title);
        ((EditText) view.findViewById(PassportResources.id.gimap_edit_host)).setHint(PassportResources.string.passport_gimap_server_prefs_imap_host_hint);
        // 993 is the standard IMAP-over-SSL port; it goes into both text and hint so a cleared
        // field still shows it.
        String valueOf = String.valueOf(993);
        EditText editText = (EditText) view.findViewById(PassportResources.id.gimap_input_port);
        editText.setText(valueOf);
        editText.setHint(valueOf);
        ((EditText) view.findViewById(PassportResources.id.gimap_edit_login)).setHint(PassportResources.string.passport_gimap_server_prefs_imap_login_hint);
        ((EditText) view.findViewById(PassportResources.id.gimap_edit_password)).setHint(PassportResources.string.passport_gimap_server_prefs_imap_pass_hint);
    }

    @Override
    public final void submitTrack() {
        ((GimapAccountLoader) viewModel).trackEvent.post(GimapTrack.copy(refreshTrack(), null, null, null, new GimapServerSettings(null, null, null, null, null), 23));
    }

    @Override
    public final GimapTrack prepareTrack(GimapTrack gimapTrack) {
        GimapServerSettings settings = collectServerSettings();
        // Without an SMTP host, derive it from the IMAP host
        String host = gimapTrack.smtpSettings.getHost() == null ? settings.getHost() == null ? null : StringsKt.replace(settings.getHost(), "imap", "smtp", true) : gimapTrack.smtpSettings.getHost();
        GimapServerSettings gimapServerSettings = gimapTrack.smtpSettings;
        // The SMTP login is likewise reused if set, else copied from the IMAP login.
        String login = gimapServerSettings.getLogin() == null ? settings.getLogin() : gimapServerSettings.getLogin();
        String smtpPassword = gimapServerSettings.getPassword();
        String password = settings.getPassword();
        // A password already set for SMTP wins; only a missing one is filled with the IMAP
        // password.
        if (smtpPassword != null) {
            password = smtpPassword;
        }
        GimapServerSettings gimapServerSettings2 = GimapServerSettings.copy(gimapServerSettings, host, null, null, login, password, 6);
        String imapPassword = settings.getPassword();
        return GimapTrack.copy(gimapTrack, null, imapPassword, settings, gimapServerSettings2, 17);
    }

    @Override
    public final void handleError(GimapError gimapError) {
        if (gimapError != GimapError.SMTP_INCOMPLETE_PARAMS) {
            super.handleError(gimapError);
            return;
        }
        // 8 is View.GONE; both error views are hidden before navigating away.
        this.errorView.setVisibility(8);
        this.errorDetailsView.setVisibility(8);
        ((MailGIMAPActivity) f0()).navigateTo(new NavigationAction(new AuthByTrackScreenFactory(9), "r", true, 1));
    }

    @Override
    public final GimapServerSettings getServerSettings(GimapTrack gimapTrack) {
        return gimapTrack.imapSettings;
    }
}
