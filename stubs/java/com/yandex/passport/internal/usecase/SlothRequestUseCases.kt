// Stand-in: the sign-in SDK's use cases behind the web (sloth) screens' phone-form and locale requests, not in the tree; constructor + execute only, each failing: there is no sign-in service here.
package com.yandex.passport.internal.usecase

import com.yandex.passport.internal.entities.Uid
import java.util.Locale

/** Stand-in: submits a web form for a phone sign-in. */
class PhoneUseCase {
    suspend fun execute(params: FormSubmitParams): Result<Any?> = Result.failure(IllegalStateException("No sign-in service"))
}

/** Stand-in: PhoneUseCase's request. */
class FormSubmitParams(val uid: Any?, val magicLink: String?, val token: String?, val state: Any?)

/** Stand-in: SessionUseCase's request (an account's web session in a locale). */
class SendRequest(val uid: Uid, val locale: Locale, val token: String)
