package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.common.url.UrlHelper2
import com.yandex.passport.data.network.core.PassportUiHelpers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.NetworkConfig
import com.yandex.passport.internal.ui.challenge.ChallengeSpec

/**
 * The passport frontend's base URL for the environment, as DeleteWebUrlFactory builds the delete
 * page on it (the track goes with the return URL, not with the base).
 */
internal fun PassportUiHelpers.Companion.fetchFrontendUrl(config: NetworkConfig, environment: Environment, trackId: Long): String =
    config.getFrontendUrl(environment)

/** A challenge spec whose first URL is a redirect URL (its address is used). */
internal fun ChallengeSpec(secondary: UrlHelper2, primary: String, kind: Int): ChallengeSpec =
    ChallengeSpec(secondary.urlString, primary, kind)
