package com.yandex.passport.internal.ui.sloth.plusdevices

/**
 * The plus-devices check is over: the screen finishes with the activity result [code] (-1 added,
 * 401 no account, 1111 expired session, 1112 any other failure). The name is the one its callers use.
 */
data class ConfigHolder(val code: Int) : PlusDevicesCommand()
