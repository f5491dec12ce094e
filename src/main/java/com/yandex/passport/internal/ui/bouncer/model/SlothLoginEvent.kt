package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.sloth.data.SlothParams

/**
 * Opens the web login (sloth) with these parameters (the relogin actor sends it for an account
 * that signs in on the web).
 */
internal data class SlothLoginEvent(val params: SlothParams) : BouncerAction {
    override fun toString(): String = "SlothLogin(params=$params)"
}
