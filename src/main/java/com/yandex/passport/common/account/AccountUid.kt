package com.yandex.passport.common.account

/** An account's uid as the web flows (sloth) carry it: its environment and the uid value. */
data class AccountUid(private val environment: Environment2, val value: Long) {

    fun environment(): Environment2 = environment

    /** The environment under the name the parcel writers read it by (an account key's type). */
    val type: Environment2 get() = environment
}
