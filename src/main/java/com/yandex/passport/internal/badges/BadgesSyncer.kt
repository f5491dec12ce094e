/*
 * Downloads badge data for an environment when none is cached. The cache check runs first. Only
 * when it reports nothing stored is the environment mapped to a request and sent through
 * collectFlow. The result is then either saved by SaveLastUpdateJob and followed by a success
 * report, or reported as a failure. A present cache makes the call a no-op, with nothing reported.
 */
package com.yandex.passport.internal.badges

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.data.network.RatioSpec
import com.yandex.passport.data.network.collectFlow
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.mappers.EnvironmentMapper
import com.yandex.passport.internal.report.BadgesSyncFailed
import com.yandex.passport.internal.report.BadgesSyncSuccess
import com.yandex.passport.internal.report.ReportException
import com.yandex.passport.internal.report.ThrowableParam
import com.yandex.passport.internal.report.reporters.BadgesReporter
import kotlinx.coroutines.withContext
import com.yandex.passport.common.domain.UseCase as BaseScreenDelegate

internal class BadgesSyncer(
    dispatchers: CoroutineDispatchers,
    private val dependencies: BadgesStorage,
    private val client: com.yandex.passport.data.network.DeviceInfoRequest,
    private val reporter: BadgesReporter,
    private val mapper: EnvironmentMapper,
) :
    BaseScreenDelegate<Environment, Unit>(dispatchers.unconfined) {

    override suspend fun execute(input: Environment) {
        // The cache check gates the network call, so repeated syncs make no request while data
        // exists.
        val badgesExist = withContext(dependencies.dispatchers.unconfined) { CheckBadgesCacheJob(dependencies).invoke() }
        if (!badgesExist) {
            val requestPersonProfileRequest = mapper.map(input)
            val result = client.collectFlow(RatioSpec(requestPersonProfileRequest))
            // Success is reported only after the save finishes, and a failure passes the same
            // throwable as both a ReportException and a ThrowableParam.
            result.fold(
                onSuccess = {
                    withContext(dependencies.dispatchers.unconfined) { SaveLastUpdateJob(dependencies, it.value).invoke() }
                    reporter.logReportNoData(BadgesSyncSuccess)
                },
                onFailure = {
                    reporter.logReportsArray(BadgesSyncFailed, ReportException(it), ThrowableParam(it))
                },
            )
        }
    }

    /** The sync under the name its Java continuation re-enters it by. */
    suspend fun sync(input: Environment) = execute(input)
}
