package com.yandex.passport.common.account

/** An account's uid as the web flows (sloth) carry it: its environment and the uid value. */
data class AccountUid(private val environment: Environment2, val value: Long) {

    fun environment(): Environment2 = environment
}
