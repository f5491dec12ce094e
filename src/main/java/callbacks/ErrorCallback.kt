package callbacks

/** The credential manager's result callback, in the role where only its error half is called. */
typealias ErrorCallback = androidx.credentials.CredentialManagerCallback<Any?, androidx.credentials.exceptions.GetCredentialException>
