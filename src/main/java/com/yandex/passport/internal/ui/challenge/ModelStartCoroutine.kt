/*
 * Logs a start message when logging is enabled, then runs the model's challenge processing.
 */
package com.yandex.passport.internal.ui.challenge

import com.yandex.passport.common.logger.PassportLogger

internal suspend fun ChallengeModel.startModel() {
    if (PassportLogger.isEnabled()) {
        PassportLogger.log(null, 2, "Model started")
    }
    processChallenge()
}
