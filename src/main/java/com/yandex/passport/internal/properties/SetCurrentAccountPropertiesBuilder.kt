package com.yandex.passport.internal.properties

import com.yandex.passport.api.ProgressOptions
import com.yandex.passport.api.SetCurrentAccountOptions
import com.yandex.passport.internal.entities.Uid

/**
 * Collects what a request to make an account the current one carries: the account's [uid] (must
 * be set) and the [progress] options (the default progress screen unless set).
 * PassportUtils.buildSetCurrentAccountProperties turns it into SetCurrentAccountProperties.
 */
class SetCurrentAccountPropertiesBuilder : SetCurrentAccountOptions {
    override lateinit var uid: Uid

    var progress: ProgressOptions = ProgressProperties()

    override fun progressOptions(): ProgressOptions = progress
}
