// Stand-in: the sign-in SDK's CreateMasterTokenByCredentialsRequest (the master token request of a mail account added by its servers' settings), not in the tree; holds what its caller passes.
package com.yandex.passport.internal.network.requester

data class CreateMasterTokenByCredentialsRequest(
    val clientId: String,
    val clientSecret: String,
    val analyticalParams: Map<String, String>,
    val imapHost: String?,
    val imapPort: String?,
    val imapLogin: String?,
    val imapPassword: String?,
    val imapSsl: Boolean?,
    val smtpHost: String?,
    val smtpPort: String?,
    val smtpLogin: String?,
    val smtpPassword: String?,
    val smtpSsl: Boolean,
    val email: String?,
)
