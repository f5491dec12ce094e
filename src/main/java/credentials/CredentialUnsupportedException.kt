package credentials

/** The credential manager's "unsupported on this device" error, under the name the callers construct. */
typealias CredentialUnsupportedException = androidx.credentials.exceptions.GetCredentialUnsupportedException
