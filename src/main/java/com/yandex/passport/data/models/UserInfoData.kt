package com.yandex.passport.data.models

/**
 * An account's user info as the SDK keeps it: the answer's raw [body], its [eTag] and when it was
 * retrieved ([retrievalTime], epoch ms), then the user info members of the user info answer.
 */
data class UserInfoData(
    val body: String?,
    val eTag: String?,
    val retrievalTime: Long,
    val uidValue: Long,
    val displayName: String,
    val publicName: String?,
    val normalizedDisplayLogin: String?,
    val primaryAliasType: Int,
    val nativeDefaultEmail: String?,
    val avatarUrl: String?,
    val isAvatarEmpty: Boolean,
    val socialProviderCode: String?,
    val hasPassword: Boolean,
    val yandexoidLogin: String?,
    val isBetaTester: Boolean,
    val hasPlus: Boolean,
    val hasMusicSubscription: Boolean,
    val firstName: String?,
    val lastName: String?,
    val birthday: String?,
    val xTokenIssuedAt: Int,
    val displayLogin: String?,
    val publicId: String?,
    val isChild: Boolean,
    val machineReadableLogin: String?,
    val is2faEnabled: Boolean,
    val isSms2faEnabled: Boolean,
    val isRfc2faEnabled: Boolean,
    val partitions: List<String>,
    val isPictureLoginForbidden: Boolean,
    val isXtokenTrusted: Boolean,
    val hasPlusCard: Boolean,
    val hasProCard: Boolean,
    val hasFamily: Boolean,
    val isDriveUser: Boolean,
    val isTaxiCompanyBound: Boolean,
    val locationId: Long?,
    val phoneNumber: String?,
    val filterParameters: Map<String, Set<String>>,
    val muidValue: Long?,
    val hasMasterToken: Boolean,
) {
    companion object {
        /** [info] with the answer's raw [body], [eTag] and [retrievalTime] (the result mappers' copy). */
        @JvmStatic
        fun a(info: UserInfoData, body: String?, eTag: String?, retrievalTime: Long): UserInfoData =
            info.copy(body = body, eTag = eTag, retrievalTime = retrievalTime)

        /** The user info that the answer's raw [body] (the backend's JSON object) holds, with its [eTag] and [retrievalTime]. */
        @JvmStatic
        fun a(retrievalTime: Long, body: String?, eTag: String?): UserInfoData {
            val info = com.yandex.passport.internal.entities.UserInfo.fromJson(
                com.yandex.passport.common.time.CommonTime(retrievalTime), body!!, eTag,
            )
            return UserInfoData(
                body, eTag, retrievalTime, info.uidValue, info.displayName, info.publicName,
                info.normalizedDisplayLogin, info.primaryAliasType, info.nativeDefaultEmail, info.avatarUrl,
                info.isAvatarEmpty, info.socialProviderCode, info.hasPassword, info.yandexoidLogin, info.isBetaTester,
                info.hasPlus, info.hasMusicSubscription, info.firstName, info.lastName, info.birthday,
                info.xTokenIssuedAt, info.displayLogin, info.publicId, info.isChild, info.machineReadableLogin,
                info.is2faEnabled, info.isSms2faEnabled, info.isRfc2faEnabled, info.partitions.map { it.value },
                info.isPictureLoginForbidden, info.isXtokenTrusted, info.hasPlusCard, info.hasProCard, info.hasFamily,
                info.isDriveUser, info.isTaxiCompanyBound, info.locationId, info.phoneNumber, info.filterParameters,
                info.muidValue, info.hasMasterToken,
            )
        }
    }
}
