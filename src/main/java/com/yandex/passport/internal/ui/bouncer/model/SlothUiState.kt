/*
 * A UI state that holds SlothParams and a SlothHost interactor; the generated data class equality
 * compares both.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.sloth.SlothHost
import com.yandex.passport.sloth.data.SlothParams

internal data class SlothUiState(val params: SlothParams, val interactor: SlothHost) : BouncerUiState {
    override fun toString(): String = "Sloth(params=$params, interactor=$interactor)"
}
