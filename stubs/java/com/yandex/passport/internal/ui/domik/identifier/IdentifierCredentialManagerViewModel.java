// Stand-in: the sign-in SDK's IdentifierCredentialManagerViewModel (the login screen's saved-credential picker), not in the tree; constructor only: it offers no credential.
package com.yandex.passport.internal.ui.domik.identifier;

import androidx.lifecycle.ViewModel;

public class IdentifierCredentialManagerViewModel extends ViewModel {
    public IdentifierCredentialManagerViewModel() {
    }
}
