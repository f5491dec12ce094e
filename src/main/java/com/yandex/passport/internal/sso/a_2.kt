package com.yandex.passport.internal.sso

import com.yandex.passport.internal.entities.Uid

/**
 * An SSO account's last action, as the SSO bundles carry it: the account [a], the action's
 * backend timestamp [b], the action [c] (EnumLabels' account action code: 1 ADD, 2 DELETE) and
 * its local timestamp [d].
 */
class a_2(@JvmField val a: Uid, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Long)
