package com.yandex.passport.api

/**
 * What an account hands out for a tap on its entry (MasterAccount.getClickCallback). No caller
 * reads a member of it; an account without a handler of its own gives [None].
 */
fun interface ClickCallback {
    fun onClick()

    companion object {
        /** Does nothing. */
        @JvmField
        val None: ClickCallback = ClickCallback { }
    }
}
