package serverconfig

/**
 * The settings of one mail server (IMAP or SMTP) as the mail sign-in learns them for an address's
 * domain: the host, its port and whether the connection uses SSL. GimapServerSettings fills the
 * values the user left empty from it (mergeWith).
 */
data class ServerConfig(
    val host: String,
    val port: Int,
    val ssl: Boolean,
)
