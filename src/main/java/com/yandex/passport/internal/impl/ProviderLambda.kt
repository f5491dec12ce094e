package com.yandex.passport.internal.impl

import app.function.Callback

// Creates the instance selected by caseIndex; any index above 1 yields the repository.
class ProviderLambda(
    private val owner: AuthInteractor,
    private val caseIndex: Int
) : Callback {
    override fun invoke(): Any {
        // Each invoke builds a new instance; case 0 reads authResultWrapper.value at that moment.
        return when(caseIndex) {
            0 -> ContractHolder(owner.authResultWrapper.value)
            1 -> AuthResultWrapper(owner)
            else -> AutoLoginRepository(owner)
        }
    }
}
