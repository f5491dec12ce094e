package passportconfig

/** The keyboard's client credentials for the account library's production backend (initializeApplication registers them). */
data class PassportClientConfig(val clientId: String, val clientSecret: String)
