package com.yandex.passport.internal

import androidx.navigation.NavGraph
import androidx.navigation.NavDestination
import com.yandex.passport.api.CurrentAccountRequest
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.properties.SetCurrentAccountProperties
import com.yandex.passport.internal.stash.Stash
import diff.DiffEdit
import textbounds.BoundaryProvider

/**
 * The SDK's helper functions (InternalUtils.kt) under the class name their callers use:
 * `InternalUtils.createModernAccount(...)` from Java, `InternalUtils.findStartDestination(graph)`
 * from Kotlin. Each forwards to the top-level function.
 */
object InternalUtils {
    @JvmStatic
    fun createSetCurrentAccountProperties(request: CurrentAccountRequest): SetCurrentAccountProperties =
        com.yandex.passport.internal.createSetCurrentAccountProperties(request)

    @JvmStatic
    fun createModernAccount(environment: Environment, token: MasterToken, info: UserInfo, stash: Stash, alternativeName: String?): ModernAccount =
        com.yandex.passport.internal.createModernAccount(environment, token, info, stash, alternativeName)

    @JvmStatic
    fun expandSuggestionRange(span: DiffEdit, firstText: String, secondText: String, boundaryProvider: BoundaryProvider): DiffEdit =
        com.yandex.passport.internal.expandSuggestionRange(span, firstText, secondText, boundaryProvider)

    @JvmStatic
    fun filterSpans(secondText: String, firstText: String, list: ArrayList<DiffEdit>): List<DiffEdit> =
        com.yandex.passport.internal.filterSpans(secondText, firstText, list)

    @JvmStatic
    fun mergeOverlappingRanges(list: ArrayList<DiffEdit>): List<DiffEdit> =
        com.yandex.passport.internal.mergeOverlappingRanges(list)

    /** The destination a navigation graph starts at, following nested graphs' start destinations to the last. */
    @JvmStatic
    fun findStartDestination(graph: NavGraph): NavDestination = findLastItem(graph)

    /** An enum constant's position (its ordinal), as the indicator's animation switch reads it. */
    @JvmStatic
    fun ordinal(value: Enum<*>): Int = value.ordinal
}
