package auth

/** The credential manager's result callback, in the role where only its error half is called. */
typealias CredentialCallback = callbacks.ErrorCallback
