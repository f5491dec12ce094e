/*
 * Drives the SMTP step on the same server-prefs layout as the IMAP step. Beyond the server fields,
 * this step shows and fills an email field. It requires that field to hold a valid email and
 * writes it into the track. The entered values become the track's SMTP settings, and submitTrack
 * posts the refreshed track unchanged.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.yandex.passport.PassportResources;
import com.yandex.passport.common.util.CommonUtils;

public class SmtpSettingsFragment extends GimapServerPrefsBaseFragment {
    public static final int INITIAL_VALUE = 0;

    @Override
    public final boolean isInputValid() {
        // Passes only when the base checks pass and the trimmed email passes isValidEmail; an
        // empty field is turned into null first.
        return super.isInputValid()
                && BaseGimapFragment.isValidEmail(CommonUtils.nullIfEmpty(emailInputLayout.getEditText().getText().toString().trim()));
    }

    @Override
    public final void initViews(View view) {
        ((TextView) view.findViewById(PassportResources.id.gimap_server_prefs_step_text)).setText(PassportResources.string.passport_gimap_server_prefs_smtp_step_text);
        ((TextView) view.findViewById(PassportResources.id.gimap_server_prefs_title)).setText(PassportResources.string.passport_gimap_server_prefs_smtp_title);
        ((EditText) view.findViewById(PassportResources.id.gimap_edit_host)).setHint(PassportResources.string.passport_gimap_server_prefs_smtp_host_hint);
        // 465 is the standard SMTP-over-SSL port, used as both text and hint.
        String valueOf = String.valueOf(465);
        EditText editText = (EditText) view.findViewById(PassportResources.id.gimap_input_port);
        editText.setText(valueOf);
        editText.setHint(valueOf);
        ((EditText) view.findViewById(PassportResources.id.gimap_edit_login)).setHint(PassportResources.string.passport_gimap_server_prefs_smtp_login_hint);
        ((EditText) view.findViewById(PassportResources.id.gimap_edit_password)).setHint(PassportResources.string.passport_gimap_server_prefs_smtp_pass_hint);
        // 0 is View.VISIBLE; this step shows the email title and field, which the IMAP step's
        // initViews never sets.
        view.findViewById(PassportResources.id.gimap_email_title).setVisibility(0);
        emailInputLayout.setVisibility(0);
        loginTitle.setText(PassportResources.string.passport_login);
    }

    @Override
    public final void submitTrack() {
        ((GimapAccountLoader) viewModel).trackEvent.post(refreshTrack());
    }

    @Override
    public final void populateFields(GimapTrack gimapTrack) {
        // The base fills the server fields first; the email is then filled from the track.
        super.populateFields(gimapTrack);
        emailInputLayout.getEditText().setText(gimapTrack.email);
    }

    @Override
    public final GimapTrack prepareTrack(GimapTrack gimapTrack) {
        String nullIfEmpty = CommonUtils.nullIfEmpty(emailInputLayout.getEditText().getText().toString().trim());

        GimapServerSettings settings = collectServerSettings();
        // Blank input keeps the track's existing email, e.g. "   " trims to "", becomes null, and
        // the old email stays.
        if (nullIfEmpty == null) {
            nullIfEmpty = gimapTrack.email;
        }

        return GimapTrack.copy(gimapTrack, nullIfEmpty,
                null, null, settings, 22);
    }

    @Override
    public final GimapServerSettings getServerSettings(GimapTrack gimapTrack) {
        return gimapTrack.smtpSettings;
    }
}
