/*
 * Carries the inputs for trading a master token for a new one, with the analytics source
 * defaulting to the exchange value.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.credentials.Credentials

internal data class ExchangeMasterTokenParams(
    val masterToken: MasterToken,
    val credentials: Credentials,
    val environment: Environment,
    val locationId: Long,
    val analyticsFromValue: AnalyticsFromValue = AnalyticsFromValue.EXCHANGE_MASTER_TOKEN,
) {
    /**
     * The output uses the label Params and names the credentials field masterCredentials, so it
     * does not match the property names.
     */
    override fun toString(): String =
        "Params(masterToken=$masterToken, masterCredentials=$credentials, environment=$environment, " +
            "locationId=$locationId, analyticsFromValue=$analyticsFromValue)"
}
