/*
 * Loads the stored badge catalogue and turns it into localized texts for this app. The stored text
 * is read on the unconfined dispatcher and decoded as a TextParser. The Android application entry
 * with this package name then supplies the badge ids, whose titles and subtitles are returned in
 * that order. Missing data yields an empty list, and undecodable data is reported and cleared
 * before an empty list is returned.
 */
package com.yandex.passport.internal.badges

import android.content.Context
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.data.network.TextParser
import com.yandex.passport.data.network.core.Defaults
import com.yandex.passport.internal.report.BadgesParseFailed
import kotlinx.coroutines.withContext
import com.yandex.passport.common.domain.UseCase as BaseScreenDelegate

internal class BadgesFetcher(
    dispatchers: CoroutineDispatchers,
    private val context: Context,
    private val dependencies: BadgesStorage,
) : BaseScreenDelegate<Unit, List<LocalizedText>>(dispatchers.io) {

    override suspend fun execute(vs: Unit): List<LocalizedText> {
        val data = withContext(dependencies.dispatchers.unconfined) { ReadBadgesFileJob(dependencies).invoke() }
        if (data == null) {
            return emptyList()
        } else {
            val parser = try {
                Defaults.json.decodeFromString(TextParser.serializer(), data)
            } catch (e: kotlinx.serialization.SerializationException) {
                dependencies.reporter.logReportNoData(BadgesParseFailed)
                withContext(dependencies.dispatchers.unconfined) { ClearBadgesCacheJob(dependencies).invoke() }
                return emptyList()
            }
            // The first application matching both platform and package name is used, and with no
            // match there are no badges.
            val badges = parser.applications.find {
                it.platform == "android" && it.appId == context.packageName
            }?.badgeIds ?: emptyList()
            // With duplicate ids, the last badge wins.
            val listOfText = parser.badges.associateBy { it.id }
            // Ids with no matching badge are dropped, and each title and subtitle map is keyed
            // like the badge's texts.
            return badges.mapNotNull {
                listOfText[it]?.let { item -> LocalizedText(item.id, item.type, item.texts.mapValues { value -> value.value.title }, item.texts.mapValues { value -> value.value.subtitle }) }
            }
        }
    }

    companion object {
        /** [execute] of [fetcher] as a static call, the compiled form BadgesContinuation re-enters. */
        @JvmStatic
        suspend fun fetchBadges(fetcher: BadgesFetcher): List<LocalizedText> = fetcher.execute(Unit)
    }
}
