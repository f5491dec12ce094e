package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import java.io.Serializable
import variant.SlothVariant

/**
 * A sloth screen that carries a serializable payload and the request headers to send, for the
 * account [uid]; [extraId] is optional.
 */
data class SlothData(
    val payload: Serializable?,
    val headers: Map<String, String>,
    val uid: AccountUid,
    val extraId: Long?,
) : SlothVariant(type = SlothParams.VARIANT_SLOTH_DATA)
