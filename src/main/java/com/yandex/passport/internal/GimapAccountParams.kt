package com.yandex.passport.internal

/**
 * A mail account to add by its mail servers' settings (the gimap screen's GimapTrack, as GimapAccountLoader passes
 * them): the address, then the IMAP and the SMTP server's login, password, host, port and whether it takes SSL
 * (SMTP's SSL is on unless the user turned it off). FetchMasterTokenByCredentials sends them for the account's
 * master token.
 */
data class GimapAccountParams(
    val email: String?,
    val imapLogin: String?,
    val imapPassword: String?,
    val imapHost: String?,
    val imapPort: String?,
    val imapSsl: Boolean?,
    val smtpLogin: String?,
    val smtpPassword: String?,
    val smtpHost: String?,
    val smtpPort: String?,
    val smtpSsl: Boolean,
)
