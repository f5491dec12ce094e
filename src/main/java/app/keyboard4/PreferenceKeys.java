/*
 * Holds the application, the keyboard module, a local file lister and an account sync manager. On
 * construction it passes two fixed lists of preference key names to CollectionUtils.register. The
 * constructor stores the four references unchanged. Each new instance calls register again with
 * the same two lists.
 */
package app.keyboard4;

import android.app.Application;

import app.dictionary2.LocalFileLister;
import accounts.sync.AccountSyncManager;

import utils.CollectionUtils;

public final class PreferenceKeys
{
    public final Application context;
    public final KeyboardModule moduleProvider;
    public final LocalFileLister settingsSource;
    public final AccountSyncManager prefsSource;

    public PreferenceKeys(
            final Application context,
            final KeyboardModule moduleProvider,
            final LocalFileLister localFileLister,
            final AccountSyncManager accountSyncManager)
    {
        this.context = context;
        this.moduleProvider = moduleProvider;
        this.settingsSource = localFileLister;
        this.prefsSource = accountSyncManager;

        // First list: 31 key names for typing, sound, vibration, suggestion, backspace, gesture,
        // language and panel switches, plus the consent to send user data.
        CollectionUtils.register(
                new String[] {
                        "ai_auto_correction_enabled",
                        "auto_correction_enabled",
                        "sound_on",
                        "vibrate_on",
                        "auto_cap",
                        "pref_key_use_double_space_period",
                        "pref_key_use_double_hyphen_dash",
                        "pref_autospace_enabled",
                        "show_suggestions",
                        "pref_show_suggest_panel",
                        "pref_use_scrollable_suggest",
                        "pref_use_expandable_suggest",
                        "gesture_handling_pref",
                        "pref_show_emojies_suggest",
                        "pref_show_email_suggestions",
                        "pref_key_block_potentially_offensive",
                        "pref_key_use_personalized_dicts",
                        "enable_clipboard_by_user_preference",
                        "pref_suggest_search_enabled",
                        "pref_backspace_enable_words_delete",
                        "pref_backspace_enable_select_delete",
                        "pref_change_subtype_by_swipe",
                        "enable_cursor_mode",
                        "enable_voice_mode",
                        "pref_globe_enabled",
                        "pref_separated_comma",
                        "pref_allow_sending_user_data",
                        "pref_gesture_preview_trail",
                        "pref_show_additional_symbols",
                        "pref_editor_panel_enabled",
                        "multi_language_subtype_enabled"
                });
        // Second list: five key names for the custom theme list, the current, mixin and night
        // theme ids, and the cloud suggestions type.
        CollectionUtils.register(new String[] {
                "custom_themes_list",
                "current_custom_theme_id",
                "mixin_theme_id",
                "night_theme_id",
                "pref_cloud_suggestions_type",
        });
    }
}
