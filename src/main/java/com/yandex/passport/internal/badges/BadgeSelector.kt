/*
 * Narrows a list of localized badges to those the account's user info enables. The raw user info
 * JSON is decoded as a flat object, and the keys whose value is a true primitive are collected
 * into a set. That set and the input badges go to PassportUtils.filterTopEntries, which produces
 * the final list.
 */
package com.yandex.passport.internal.badges

import com.yandex.passport.data.network.core.Defaults
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import com.yandex.passport.common.domain.UseCase as BaseScreenDelegate

internal class BadgeSelector(
    dispatcher: CoroutineDispatcher,
) : BaseScreenDelegate<BadgeParams, List<LocalizedText>>(dispatcher) {

    override suspend fun execute(input: BadgeParams): List<LocalizedText> {
        val rawUserInfo = input.rawUserInfo
        // Input that is not a JSON object makes decoding throw, and nothing here catches it.
        val userInfo = Defaults.json.decodeFromString(
            MapSerializer(String.serializer(), JsonElement.serializer()),
            rawUserInfo
        )
        // a badge is available when its user info entry is the boolean true
        val availableBadges = userInfo.mapNotNull {
            // For {"a":true,"b":false,"c":{}} only a is kept, and non-primitive values fail the
            // cast and are skipped.
            if ((it.value as? JsonPrimitive)?.booleanOrNull == true) it.key else null
        }.toSet()

        return PassportUtils.filterTopEntries(input.badges, availableBadges)
    }
}
