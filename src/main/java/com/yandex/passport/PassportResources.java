package com.yandex.passport;

/**
 * The resource ids of the account SDK's screens under the name their code uses: each constant is the
 * app's R value of the same type and name (com.yandex.passport.R).
 */
public final class PassportResources {

    private PassportResources() {
    }

    public static final class anim {
        private anim() {
        }
        public static final int passport_dialog_first_in = R.anim.passport_dialog_first_in;
        public static final int passport_dialog_first_out = R.anim.passport_dialog_first_out;
        public static final int passport_dialog_second_in = R.anim.passport_dialog_second_in;
        public static final int passport_dialog_second_out = R.anim.passport_dialog_second_out;
        public static final int passport_slide_left_in = R.anim.passport_slide_left_in;
        public static final int passport_slide_left_out = R.anim.passport_slide_left_out;
        public static final int passport_slide_right_in = R.anim.passport_slide_right_in;
        public static final int passport_slide_right_out = R.anim.passport_slide_right_out;
    }

    public static final class color {
        private color() {
        }
        public static final int passport_error_slab_text_primary = R.color.passport_error_slab_text_primary;
        public static final int passport_error_slab_text_secondary = R.color.passport_error_slab_text_secondary;
        public static final int passport_logout_border = R.color.passport_logout_border;
        public static final int passport_logout_brand_background = R.color.passport_logout_brand_background;
        public static final int passport_logout_link = R.color.passport_logout_link;
        public static final int passport_logout_on_brand_background = R.color.passport_logout_on_brand_background;
        public static final int passport_logout_primary = R.color.passport_logout_primary;
        public static final int passport_logout_secondary = R.color.passport_logout_secondary;
        public static final int passport_progress_bar = R.color.passport_progress_bar;
        public static final int passport_roundabout_background = R.color.passport_roundabout_background;
        public static final int passport_roundabout_text_primary = R.color.passport_roundabout_text_primary;
        public static final int passport_white = R.color.passport_white;
    }

    public static final class dimen {
        private dimen() {
        }
        public static final int passport_autologin_dialog_height = R.dimen.passport_autologin_dialog_height;
        public static final int passport_domik_bottom_scrollable_padding_full = R.dimen.passport_domik_bottom_scrollable_padding_full;
        public static final int passport_domik_bottom_scrollable_padding_without_button = R.dimen.passport_domik_bottom_scrollable_padding_without_button;
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int passport_domik_webam_unexpected_error = R.drawable.passport_domik_webam_unexpected_error;
        public static final int passport_icon_user_unknown = R.drawable.passport_icon_user_unknown;
        public static final int passport_logo_ya_id_en = R.drawable.passport_logo_ya_id_en;
        public static final int passport_logo_ya_id_ru = R.drawable.passport_logo_ya_id_ru;
        public static final int passport_logout_button_background = R.drawable.passport_logout_button_background;
        public static final int passport_logout_delete_trailing = R.drawable.passport_logout_delete_trailing;
        public static final int passport_logout_prominent_button_background = R.drawable.passport_logout_prominent_button_background;
        public static final int passport_logout_radio_checked = R.drawable.passport_logout_radio_checked;
        public static final int passport_logout_radio_normal = R.drawable.passport_logout_radio_normal;
        public static final int passport_roundabout_bottomsheet_background = R.drawable.passport_roundabout_bottomsheet_background;
    }

    public static final class id {
        private id() {
        }
        public static final int button_action = R.id.button_action;
        public static final int button_back = R.id.button_back;
        public static final int button_retry = R.id.button_retry;
        public static final int dialog_content = R.id.dialog_content;
        public static final int gimap_edit_host = R.id.gimap_edit_host;
        public static final int gimap_edit_login = R.id.gimap_edit_login;
        public static final int gimap_edit_password = R.id.gimap_edit_password;
        public static final int gimap_email_title = R.id.gimap_email_title;
        public static final int gimap_input_port = R.id.gimap_input_port;
        public static final int gimap_server_prefs_step_text = R.id.gimap_server_prefs_step_text;
        public static final int gimap_server_prefs_title = R.id.gimap_server_prefs_title;
        public static final int image_avatar = R.id.image_avatar;
        public static final int passport_error_image = R.id.passport_error_image;
        public static final int passport_logout_option_logout_all = R.id.passport_logout_option_logout_all;
        public static final int passport_logout_option_logout_this = R.id.passport_logout_option_logout_this;
        public static final int passport_zero_page = R.id.passport_zero_page;
        public static final int progress = R.id.progress;
        public static final int relative_layout = R.id.relative_layout;
        public static final int text_email = R.id.text_email;
        public static final int text_error_message = R.id.text_error_message;
        public static final int text_message = R.id.text_message;
        public static final int text_sub_message = R.id.text_sub_message;
    }

    public static final class integer {
        private integer() {
        }
        public static final int passport_animation_duration = R.integer.passport_animation_duration;
    }

    public static final class layout {
        private layout() {
        }
        public static final int passport_activity_autologin = R.layout.passport_activity_autologin;
        public static final int passport_fragment_domik_relogin = R.layout.passport_fragment_domik_relogin;
    }

    public static final class string {
        private string() {
        }
        public static final int passport_delete_account_dialog_cancel_button = R.string.passport_delete_account_dialog_cancel_button;
        public static final int passport_delete_account_dialog_delete_button = R.string.passport_delete_account_dialog_delete_button;
        public static final int passport_delete_account_dialog_text = R.string.passport_delete_account_dialog_text;
        public static final int passport_delete_account_dialog_title = R.string.passport_delete_account_dialog_title;
        public static final int passport_error_network = R.string.passport_error_network;
        public static final int passport_gimap_server_prefs_imap_host_hint = R.string.passport_gimap_server_prefs_imap_host_hint;
        public static final int passport_gimap_server_prefs_imap_login_hint = R.string.passport_gimap_server_prefs_imap_login_hint;
        public static final int passport_gimap_server_prefs_imap_pass_hint = R.string.passport_gimap_server_prefs_imap_pass_hint;
        public static final int passport_gimap_server_prefs_imap_step_text = R.string.passport_gimap_server_prefs_imap_step_text;
        public static final int passport_gimap_server_prefs_imap_title = R.string.passport_gimap_server_prefs_imap_title;
        public static final int passport_gimap_server_prefs_smtp_host_hint = R.string.passport_gimap_server_prefs_smtp_host_hint;
        public static final int passport_gimap_server_prefs_smtp_login_hint = R.string.passport_gimap_server_prefs_smtp_login_hint;
        public static final int passport_gimap_server_prefs_smtp_pass_hint = R.string.passport_gimap_server_prefs_smtp_pass_hint;
        public static final int passport_gimap_server_prefs_smtp_step_text = R.string.passport_gimap_server_prefs_smtp_step_text;
        public static final int passport_gimap_server_prefs_smtp_title = R.string.passport_gimap_server_prefs_smtp_title;
        public static final int passport_login = R.string.passport_login;
        public static final int passport_logout = R.string.passport_logout;
        public static final int passport_logout_device = R.string.passport_logout_device;
        public static final int passport_logout_this_app = R.string.passport_logout_this_app;
        public static final int passport_logout_yandex_apps = R.string.passport_logout_yandex_apps;
        public static final int passport_smartlock_autologin_login_error_button = R.string.passport_smartlock_autologin_login_error_button;
        public static final int passport_smartlock_autologin_login_error_text = R.string.passport_smartlock_autologin_login_error_text;
        public static final int passport_smartlock_autologin_retry_button = R.string.passport_smartlock_autologin_retry_button;
        public static final int passport_sync_adapter_content_authority = R.string.passport_sync_adapter_content_authority;
        public static final int passport_webview_cancel_button_text = R.string.passport_webview_cancel_button_text;
        public static final int passport_webview_unexpected_error_text = R.string.passport_webview_unexpected_error_text;
    }
}
