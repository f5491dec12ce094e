package com.yandex.passport.internal.flags

/**
 * The SDK's flags by section, as the debug dump lists them. Keys are plain (the backend's names
 * are given nowhere); those that no caller reads by name are numbered within their section, and
 * every flag is off (or at its plain default) until an experiment or an override sets it.
 */
object FlagKeys {
    @JvmField val WEB_1 = BoolFlag("web_1", false)
    @JvmField val WEB_2 = BoolFlag("web_2", false)
    @JvmField val WEB_3 = BoolFlag("web_3", false)
    @JvmField val WEB_4 = BoolFlag("web_4", false)

    /** Whether the web sign-in gets the web properties of the login properties (read on each relogin). */
    @JvmField val webPropertiesFlag = BoolFlag("web_properties", false)

    @JvmField val REGISTRATION = BoolFlag("registration", false)

    @JvmField val SOCIAL_1 = BoolFlag("social_1", false)
    @JvmField val SOCIAL_2 = BoolFlag("social_2", false)
    @JvmField val SOCIAL_3 = BoolFlag("social_3", false)
    @JvmField val SOCIAL_4 = BoolFlag("social_4", false)

    /** Social registration even where the filter holds social accounts. */
    @JvmField val FORCE_SOCIAL_REGISTRATION = BoolFlag("force_social_registration", false)

    /** No social registration after a sign-in by track. */
    @JvmField val DISABLE_SOCIAL_REGISTRATION = BoolFlag("disable_social_registration", false)

    @JvmField val PUSH_1 = BoolFlag("push_1", false)
    @JvmField val PUSH_2 = BoolFlag("push_2", false)
    @JvmField val PUSH_3 = BoolFlag("push_3", false)
    @JvmField val PUSH_4 = BoolFlag("push_4", false)
    @JvmField val PUSH_5 = BoolFlag("push_5", false)
    @JvmField val PUSH_6 = BoolFlag("push_6", false)
    @JvmField val PUSH_7 = BoolFlag("push_7", false)
    @JvmField val PUSH_8 = BoolFlag("push_8", false)
    @JvmField val PUSH_9 = BoolFlag("push_9", false)
    @JvmField val PUSH_10 = BoolFlag("push_10", false)
    @JvmField val PUSH_11 = BoolFlag("push_11", false)

    /** Push registration runs in this process rather than being scheduled. */
    @JvmField val IN_PROCESS_PUSH_REGISTRATION = BoolFlag("in_process_push_registration", false)

    /** The last push payload is kept for GetSavedPushPayload. */
    @JvmField val SAVED_PUSH_PAYLOAD = BoolFlag("saved_push_payload", false)

    @JvmField val LINK_AUTH = BoolFlag("link_auth", false)

    @JvmField val OTHER_1 = BoolFlag("other_1", false)
    @JvmField val OTHER_2 = BoolFlag("other_2", false)
    @JvmField val OTHER_3 = BoolFlag("other_3", false)
    @JvmField val OTHER_4 = BoolFlag("other_4", false)
    @JvmField val OTHER_5 = BoolFlag("other_5", false)
    @JvmField val OTHER_6 = BoolFlag("other_6", false)
    @JvmField val OTHER_7 = BoolFlag("other_7", false)
    @JvmField val OTHER_8 = BoolFlag("other_8", false)
    @JvmField val OTHER_9 = BoolFlag("other_9", false)
    @JvmField val OTHER_10 = BoolFlag("other_10", false)
    @JvmField val OTHER_11 = BoolFlag("other_11", false)
    @JvmField val OTHER_12 = BoolFlag("other_12", false)
    @JvmField val OTHER_13 = BoolFlag("other_13", false)
    @JvmField val OTHER_14 = BoolFlag("other_14", false)
    @JvmField val OTHER_15 = BoolFlag("other_15", false)
    @JvmField val OTHER_16 = BoolFlag("other_16", false)
    @JvmField val OTHER_17 = BoolFlag("other_17", false)
    @JvmField val OTHER_18 = BoolFlag("other_18", false)
    @JvmField val OTHER_19 = BoolFlag("other_19", false)
    @JvmField val OTHER_20 = BoolFlag("other_20", false)
    @JvmField val OTHER_21 = BoolFlag("other_21", false)
    @JvmField val OTHER_22 = BoolFlag("other_22", false)
    @JvmField val OTHER_23 = BoolFlag("other_23", false)
    @JvmField val OTHER_24 = BoolFlag("other_24", false)
    @JvmField val OTHER_25 = BoolFlag("other_25", false)
    @JvmField val OTHER_26 = BoolFlag("other_26", false)
    @JvmField val OTHER_27 = BoolFlag("other_27", false)

    /** Member (family) accounts are listed beside the others. */
    @JvmField val SHOW_MEMBER_ACCOUNTS = BoolFlag("show_member_accounts", false)

    /** Accounts are grouped by uid in the account lists. */
    @JvmField val GROUP_ACCOUNTS_BY_UID = BoolFlag("group_accounts_by_uid", false)

    /** The SDK's method diary is kept (and uploaded). */
    @JvmField val DIARY_ENABLED = BoolFlag("diary_enabled", false)

    /** Auto login may go through the system credential manager. */
    @JvmField val CREDENTIAL_MANAGER_FOR_AUTO_LOGIN = BoolFlag("credential_manager_for_auto_login", false)

    /** The sync adapter's period, in hours. */
    @JvmField val SYNC_INTERVAL = IntFlag("sync_interval", 24)

    /** How old the accounts may get before the synchronizer refreshes them, in hours. */
    @JvmField val ACCOUNTS_SYNC_INTERVAL = IntFlag("accounts_sync_interval", 24)
}

/** The reporting switches of the debug dump's "Reporting" section (on unless set off). */
object ReportingFlags {
    @JvmField val REPORTING_1 = BoolFlag("reporting_1", true)
    @JvmField val REPORTING_2 = BoolFlag("reporting_2", true)
    @JvmField val REPORTING_3 = BoolFlag("reporting_3", true)
    @JvmField val REPORTING_4 = BoolFlag("reporting_4", true)
    @JvmField val REPORTING_5 = BoolFlag("reporting_5", true)
    @JvmField val REPORTING_6 = BoolFlag("reporting_6", true)
    @JvmField val REPORTING_7 = BoolFlag("reporting_7", true)
    @JvmField val REPORTING_8 = BoolFlag("reporting_8", true)
    @JvmField val REPORTING_9 = BoolFlag("reporting_9", true)
    @JvmField val REPORTING_10 = BoolFlag("reporting_10", true)
    @JvmField val REPORTING_11 = BoolFlag("reporting_11", true)
    @JvmField val REPORTING_12 = BoolFlag("reporting_12", true)
    @JvmField val REPORTING_13 = BoolFlag("reporting_13", true)
    @JvmField val REPORTING_14 = BoolFlag("reporting_14", true)
    @JvmField val REPORTING_15 = BoolFlag("reporting_15", true)
    @JvmField val REPORTING_16 = BoolFlag("reporting_16", true)
    @JvmField val REPORTING_17 = BoolFlag("reporting_17", true)
    @JvmField val REPORTING_18 = BoolFlag("reporting_18", true)
    @JvmField val REPORTING_19 = BoolFlag("reporting_19", true)
    @JvmField val REPORTING_20 = BoolFlag("reporting_20", true)
    @JvmField val REPORTING_21 = BoolFlag("reporting_21", true)
    @JvmField val REPORTING_22 = BoolFlag("reporting_22", true)
    @JvmField val REPORTING_23 = BoolFlag("reporting_23", true)
    @JvmField val REPORTING_24 = BoolFlag("reporting_24", true)
    @JvmField val REPORTING_25 = BoolFlag("reporting_25", true)
    @JvmField val REPORTING_26 = BoolFlag("reporting_26", true)
    @JvmField val REPORTING_27 = BoolFlag("reporting_27", true)
    @JvmField val REPORTING_28 = BoolFlag("reporting_28", true)
    @JvmField val REPORTING_29 = BoolFlag("reporting_29", true)
    @JvmField val REPORTING_30 = BoolFlag("reporting_30", true)
    @JvmField val REPORTING_31 = BoolFlag("reporting_31", true)
    @JvmField val REPORTING_32 = BoolFlag("reporting_32", true)
}

/** The backup hosts of the debug dump's "Url backups" section (none unless set). */
object UrlBackupFlags {
    @JvmField val URL_BACKUP_1 = StringFlag("url_backup_1", "")
    @JvmField val URL_BACKUP_2 = StringFlag("url_backup_2", "")
    @JvmField val URL_BACKUP_3 = StringFlag("url_backup_3", "")
    @JvmField val URL_BACKUP_4 = StringFlag("url_backup_4", "")
    @JvmField val URL_BACKUP_5 = StringFlag("url_backup_5", "")
}

/** The link sign-in switches of the debug dump's "Link auth" section. */
object LinkAuthFlags {
    @JvmField val LINK_AUTH_1 = BoolFlag("link_auth_1", false)
    @JvmField val LINK_AUTH_2 = BoolFlag("link_auth_2", false)
}
