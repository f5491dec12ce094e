// Stand-in: the sign-in SDK's GetCodeParams, not in the tree; constructor + the members GetCodeUseCase reads.
package com.yandex.passport.internal.usecase

import com.yandex.passport.internal.credentials.CredentialProvider
import com.yandex.passport.internal.entities.Uid

class GetCodeParams(val uid: Uid, val credentialProvider: CredentialProvider, val source: Source = Source("")) {
    /** What asks for the code (sent as the challenge source). */
    class Source(val value: Any?)
}
