package com.yandex.passport.sloth.data

import com.yandex.passport.common.account.AccountUid
import java.io.Serializable
import variant.SlothVariant

/**
 * A sloth screen for the account [uid] keyed by [key], with a serializable enum value and extra.
 */
data class EnumField(
    val key: String,
    val uid: AccountUid,
    val enumValue: Serializable?,
    val extra: Serializable?,
) : SlothVariant(type = SlothParams.VARIANT_ENUM_FIELD)
