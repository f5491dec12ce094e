package com.yandex.passport.common.domain

/** The SDK's use case (run on its dispatcher, execute does the work), under the name the sms use case extends it by. */
typealias BaseUseCase<P, R> = UseCase<P, R>
