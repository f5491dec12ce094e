/*
 * Describes an SMS authorization request in which the phone number and country may be null; equals
 * is generated while hashCode and toString are written out.
 */
package com.yandex.passport.internal.usecase.ui

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.ConfirmMethod

data class SmsAuthParams(
    val environment: Environment,
    val trackId: String,
    val phoneNumber: String?,
    val language: String,
    val country: String?,
    val authBySms: Boolean
) {
    // The confirmation method is always BY_SMS and takes part in hashCode and toString.
    override fun hashCode(): Int {
        var result = environment.hashCode()
        result = result * 31 + trackId.hashCode()
        // A null phoneNumber or country contributes 0 before the next multiplication by 31.
        result = result * 31 + (phoneNumber?.hashCode() ?: 0)
        result = result * 31 + language.hashCode()
        result = result * 31 + (country?.hashCode() ?: 0)
        result = result * 31 + ConfirmMethod.BY_SMS.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, as in Java.
        result = result * 31 + authBySms.hashCode()
        return result
    }

    /**
     * confirmMethod is printed from the BY_SMS constant, not from a property.
     */
    override fun toString(): String =
        "Params(environment=$environment, trackId=$trackId, phoneNumber=$phoneNumber, language=$language, " +
            "country=$country, confirmMethod=${ConfirmMethod.BY_SMS}, authBySms=$authBySms)"
}
