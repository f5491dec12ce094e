package com.yandex.passport.data.network

/** The user info answer with its raw body ([a]), ETag ([b]), retrieval time ([c]) and parsed body ([d]). */
internal class y3_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Long, response: GetUserInfoRequest.Response) {
    @JvmField
    val d: Body = Body(response)

    /** GetUserInfoRequest.Response's members under their shrunk names, in the answer's order. */
    class Body(private val response: GetUserInfoRequest.Response) {
        val a get() = response.status
        val b get() = response.uidValue
        val c get() = response.displayName
        val d get() = response.publicName
        val e get() = response.normalizedDisplayLogin
        val f get() = response.primaryAliasType
        val g get() = response.nativeDefaultEmail
        val h get() = response.avatarUrl
        val i_2 get() = response.isAvatarEmpty
        val j get() = response.socialProviderCode
        val k get() = response.hasPassword
        val l get() = response.yandexoidLogin
        val m_3 get() = response.isBetaTester
        val n get() = response.hasPlus
        val o get() = response.hasMusicSubscription
        val p get() = response.firstName
        val q_2 get() = response.lastName
        val r get() = response.birthday
        val s get() = response.xTokenIssuedAt
        val t get() = response.displayLogin
        val u get() = response.publicId
        val v get() = response.isChild
        val w get() = response.machineReadableLogin
        val x_3 get() = response.is2faEnabled
        val y get() = response.isSms2faEnabled
        val z get() = response.isRfc2faEnabled
        val A_3 get() = response.partitions
        val B get() = response.isPictureLoginForbidden
        val C get() = response.isXtokenTrusted
        val D get() = response.hasPlusCard
        val E get() = response.hasProCard
        val F get() = response.hasFamily
        val G get() = response.isDriveUser
        val H get() = response.isTaxiCompanyBound
        val I get() = response.locationId
        @get:JvmName("getJUpper") val J get() = response.securePhoneNumber
        @get:JvmName("getKUpper") val K get() = response.isComplete
        val L get() = response.isCompletionAvailable
        val X get() = response.isCompletionRecommended
        @get:JvmName("getYUpper") val Y get() = response.isCompletionRequired
        val Z get() = response.completionUrl
        val n0 get() = response.members
        val o0 get() = response.xTokenClientId
        val p0 get() = response.xTokenNeedReset
        val q0 get() = response.filterParameters
        val r0 get() = response.muidValue
        val s0 get() = response.hasMasterToken
    }
}
