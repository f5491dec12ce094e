package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.sloth.data.SlothParams

/**
 * Go on in the sloth web screen with these parameters ([sloth]).
 */
data class SlothState(val sloth: SlothParams) : BouncerErrorInfo
